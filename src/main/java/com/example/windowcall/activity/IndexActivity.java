/*
 * Drives the main display screen: on creation it makes sure a LoginModel exists, starts a clock
 * that ticks once per second, asks the presenter for a background image and ticker text, and
 * applies the saved margins to the web-view container. The presenter answers through getbgimg,
 * getLogin, getHeartbeat and the failure methods. getbgimg either shows the staff-number form or
 * logs in directly, and a successful login starts the HeartbeatThread, whose results arrive in
 * getHeartbeat. The LoginModel held by UseManager carries margins, speech rate, password and login
 * id across screens. The type field remembers the last window state, so a heartbeat only acts when
 * that state changes.
 */
package com.example.windowcall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.example.windowcall.R;
import com.example.windowcall.base.utilactivity.RxAppCompatActivityView;
import com.example.windowcall.component.DaggerActivityComponent;
import com.example.windowcall.model.BussNameModel;
import com.example.windowcall.model.HeartbeatModel;
import com.example.windowcall.model.LoginModel;
import com.example.windowcall.thread.HeartbeatThread;
import com.example.windowcall.util.ImageLoader;
import com.example.windowcall.util.MarqueeTextView;
import com.example.windowcall.util.Toaster;
import com.example.windowcall.util.UrlCoderUtil;
import com.example.windowcall.util.UseManager;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IndexActivity extends RxAppCompatActivityView<IndexPresenter> {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.business)
    TextView business;

    @BindView(R.id.tiemymd)
    TextView tiemymd;

    @BindView(R.id.tiemhms)
    TextView tiemhms;

    @BindView(R.id.header)
    ImageView header;

    @BindView(R.id.stars_lin)
    LinearLayout stars_lin;

    @BindView(R.id.one)
    ImageView one;

    @BindView(R.id.two)
    ImageView two;

    @BindView(R.id.three)
    ImageView three;

    @BindView(R.id.four)
    ImageView four;

    @BindView(R.id.five)
    ImageView five;

    @BindView(R.id.bg_img)
    ImageView bg_img;

    @BindView(R.id.bottom_text)
    MarqueeTextView bottom_text;

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.setpass)
    RRelativeLayout setpass;

    @BindView(R.id.inputpass)
    REditText inputpass;

    @BindView(R.id.selectoff)
    ImageView selectoff;

    @BindView(R.id.loginInterface)
    ConstraintLayout loginInterface;

    @BindView(R.id.marginbottom)
    EditText marginbottom;

    @BindView(R.id.marginleft)
    EditText marginleft;

    @BindView(R.id.marginright)
    EditText marginright;

    @BindView(R.id.margintop)
    EditText margintop;

    @BindView(R.id.ground)
    RRelativeLayout ground;

    @BindView(R.id.webviewrel)
    RRelativeLayout webviewrel;

    @BindView(R.id.viewrel)
    RelativeLayout viewrel;

    @BindView(R.id.job_no)
    REditText job_no;


    /**
     * Handler created on the main thread; the clock runnable reposts itself here, so onDestroy has
     * to remove all callbacks to stop it.
     */
    Handler mMainHandler = new Handler();
    /**
     * Stays null until initTextToSpeech runs, which is why play checks for null.
     */
    private TextToSpeech toSpeech;

    /**
     * Last window state taken from a heartbeat; "3" matches none of "0", "1" or "2", so the first
     * heartbeat carrying any of those always counts as a change.
     */
    public String type = "3";

    public static void start(Context context) {
        Intent starter = new Intent(context, IndexActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task, so this
        // screen becomes the only one; NEW_TASK also lets a non-activity context start it.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    @Override
    protected void initComponent() {
        // Fills mPresenter, which every presenter call in this class depends on.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_index;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

        // Guarantees a LoginModel, so the many getLogin() field reads below never dereference
        // null.
        if (null == UseManager.getInstance().getLogin()) {
            UseManager.getInstance().setLogin(new LoginModel());
        }

        // Updates the date and time labels, then reposts itself 1000 ms later; it keeps running
        // until onDestroy clears mMainHandler.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                //设置日期格式
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat df2 = new SimpleDateFormat("HH:mm:ss");
                tiemymd.setText(df1.format(new Date()));
                tiemhms.setText(df2.format(new Date()));
                mMainHandler.postDelayed(this, 1000);
            }
        });

        LoginModel loginModel = UseManager.getInstance().getLogin();
        // The response comes back through getbgimg, which carries on with the login flow.
        mPresenter.getbgimg(loginModel.inputAddressID);

        initTextToSpeech();

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // The margins are pixel offsets that shrink a full-size container; for example, left=20
        // and top=10 leave a 20 px gap on the left and a 10 px gap at the top. The bottom value is
        // the field named botton.
        layoutParams.setMargins(loginModel.left, loginModel.top, loginModel.right, loginModel.botton);
        webviewrel.setLayoutParams(layoutParams);
        // Raises the container above its sibling views.
        webviewrel.bringToFront();

        hideBottomUIMenu();


    }

    /**
     * Presenter callback with the background URL and ticker text; after showing them it decides
     * how to log in.
     */
    public void getbgimg(String imgurl, String text) {
        ImageLoader.loadBanner(imgurl, bg_img);
        // Marquee scrolling only runs on a selected, single-line view; a repeat limit of -1 makes
        // it loop forever.
        bottom_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        bottom_text.setSelected(true);
        bottom_text.setSingleLine(true);
        bottom_text.setMarqueeRepeatLimit(-1);
        bottom_text.setText(text);
        hideBottomUIMenu();
        // With automatic "0" the staff-number form is shown, pre-filled with the stored login_id
        // or blank if none; any other value logs in straight away with the saved address id.
        if (UseManager.getInstance().getLogin().automatic.equals("0")) {
            job_no.setText(UseManager.getInstance().getLogin().login_id == null ? "" : UseManager.getInstance().getLogin().login_id);
            loginInterface.setVisibility(View.VISIBLE);
        } else {
            loginInterface.setVisibility(View.GONE);
            mPresenter.login(UseManager.getInstance().getLogin().inputAddressID);
        }
    }

    @OnLongClick(R.id.top_right)
    void clickIntercept() {
        inputpass.setText("");
        setpass.setVisibility(View.VISIBLE);
        setpass.bringToFront();
    }

    @OnClick(R.id.sure)
    void sureOnClick() {
        String pass = inputpass.getText().toString();
        LoginModel loginModel = UseManager.getInstance().getLogin();
        setpass.setTag("0");
        // Compares against the saved password, or against a fixed default string when none is
        // saved.
        boolean passMatches = TextUtils.isEmpty(loginModel.pass)
                ? pass.equals("168168")
                : pass.equals(loginModel.pass);
        if (passMatches) {
            setpass.setVisibility(View.VISIBLE);
            //进入设置前暂停心跳
            if(null != heartbeatThread) heartbeatThread.setStatus(false);
            SetActivity.start(this);
        } else {
            setpass.setVisibility(View.GONE);
            Toaster.show("密码错误");
        }
    }

    @OnClick(R.id.sure1)
    void sure1OnClick() {
        setpass.setVisibility(View.GONE);
        inputpass.setText("");
    }

    @OnClick(R.id.selectoff)
    void selectoffnClick() {
        // The tag flips between "0" and "1" and picks the matching image; selectyesOnClick reads
        // it later. getTag() is compared directly, so the layout has to give the view an initial
        // tag.
        if (selectoff.getTag().equals("0")) {
            selectoff.setTag("1");
            selectoff.setBackground(getResources().getDrawable(R.mipmap.selecttrue));
        } else {
            selectoff.setTag("0");
            selectoff.setBackground(getResources().getDrawable(R.mipmap.selectfalse));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the system bars again after returning to the screen.
        hideBottomUIMenu();
    }


    @OnClick(R.id.selectno)
    void selectnoOnClick() {
        // Closes the margin editor without saving anything.
        ground.setVisibility(View.GONE);
    }

    @OnClick(R.id.selectyes)
    void selectyesOnClick() {
        // An empty field counts as 0; for example, top "15" with the rest empty gives margins
        // (left 0, top 15, right 0, bottom 0). Text that is not an integer makes Integer.parseInt
        // throw NumberFormatException.
        String margintops = margintop.getText().toString().trim();
        String marginbottoms = marginbottom.getText().toString().trim();
        String marginlefts = marginleft.getText().toString().trim();
        String marginrights = marginright.getText().toString().trim();
        int margintopsInt = 0;
        int marginbottomsInt = 0;
        int marginleftsInt = 0;
        int marginrightsInt = 0;
        if (!TextUtils.isEmpty(margintops)) margintopsInt = Integer.parseInt(margintops);
        if (!TextUtils.isEmpty(marginbottoms)) marginbottomsInt = Integer.parseInt(marginbottoms);
        if (!TextUtils.isEmpty(marginlefts)) marginleftsInt = Integer.parseInt(marginlefts);
        if (!TextUtils.isEmpty(marginrights)) marginrightsInt = Integer.parseInt(marginrights);

        LoginModel loginModel = UseManager.getInstance().getLogin();
        loginModel.top = margintopsInt;
        loginModel.left = marginleftsInt;
        loginModel.botton = marginbottomsInt;
        loginModel.right = marginrightsInt;
        // Saved before being applied, so onViewCreated and the editor pre-fill both use the new
        // values.
        UseManager.getInstance().setLogin(loginModel);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(marginleftsInt, margintopsInt, marginrightsInt, marginbottomsInt);
        webviewrel.setLayoutParams(layoutParams);

        // Tag "1" shows viewrel with a red background, and tag "0" hides it.
        if (selectoff.getTag().equals("1")) {
            viewrel.setVisibility(View.VISIBLE);
            viewrel.setBackgroundColor(getResources().getColor(R.color.red_btn_bg_color));
        } else if (selectoff.getTag().equals("0")) {
            viewrel.setBackgroundColor(getResources().getColor(R.color.white));
            viewrel.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.login)
    void loginOnClick() {
        String job = job_no.getText().toString().trim();
        // Stops here if the staff number is blank; otherwise it is saved as login_id before the
        // login request uses it.
        if (TextUtils.isEmpty(job)) {
            Toaster.show("请输入工号");
            return;
        }
        LoginModel loginModel = UseManager.getInstance().getLogin();
        loginModel.login_id = job;
        UseManager.getInstance().setLogin(loginModel);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(job_no.getWindowToken(), 0); //强制隐藏键盘
        hideBottomUIMenu();
        loginInterface.setVisibility(View.GONE);
        mPresenter.login(UseManager.getInstance().getLogin().inputAddressID);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //可以直接进入登陆请求
        if(null != heartbeatThread) mPresenter.login(UseManager.getInstance().getLogin().inputAddressID);
        else mPresenter.getbgimg(UseManager.getInstance().getLogin().inputAddressID);
        inputpass.setText("");
        setpass.setVisibility(View.GONE);
        // Applies the speech rate again, since it may have been changed in settings.
        initTextToSpeech();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result codes come from the settings screen: FINISH_RESULT_CODE closes this screen,
        // and GROUND_SET_CODE opens the margin editor filled with the saved values.
        if (resultCode == SetActivity.FINISH_RESULT_CODE) {
            finish();
        } else if (resultCode == SetActivity.GROUND_SET_CODE) {
            // Fills the margin editor with the saved values; adding "" turns each int into text.
            LoginModel loginModel = UseManager.getInstance().getLogin();
            marginright.setText(loginModel.right + "");
            marginleft.setText(loginModel.left + "");
            marginbottom.setText(loginModel.botton + "");
            margintop.setText(loginModel.top + "");
            ground.setVisibility(View.VISIBLE);
            ground.bringToFront();
            webviewrel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Login success callback: it starts or resumes the heartbeat and then fills in the staff
     * details.
     */
    public void getLogin(LoginModel body) throws UnsupportedEncodingException {
        startHeartbeat();

        hideBottomUIMenu();


        header.setVisibility(View.VISIBLE);
        // The image URL is URL-decoded first; UrlCoderUtil.decode is why this method declares
        // UnsupportedEncodingException.
        ImageLoader.loadBanner(UrlCoderUtil.decode(body.mem_img), header);
        name.setText(String.format("姓名:   %s", body.user_name));
        num.setText(String.format("工号:   %s", body.login_id));
        //拼接业务
        if (null != body.bussName && body.bussName.size() > 0) {
            String businessText = "";
            for (BussNameModel model : body.bussName) {
                if (businessText.equals("")) businessText = model.name;
                else businessText = businessText + "，" + model.name;
            }
            business.setText(String.format("业务: %s", businessText));
        }

        stars_lin.setVisibility(View.VISIBLE);
        try {
            // All five stars are hidden first, then the first flag of them are shown. For flag
            // "3", stars one to three appear; values above 5 show at most five. A flag that is not
            // a number throws inside the try, and the exception is ignored, leaving every star
            // hidden.
            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
            five.setVisibility(View.GONE);
            for (int i = 0; i < Integer.parseInt(body.flag); i++) {
                switch (i) {
                    case 0:
                        one.setVisibility(View.VISIBLE);
                        ImageLoader.loadFavicon(body.flag_img, one);
                        break;
                    case 1:
                        two.setVisibility(View.VISIBLE);
                        ImageLoader.loadFavicon(body.flag_img, two);
                        break;
                    case 2:
                        three.setVisibility(View.VISIBLE);
                        ImageLoader.loadFavicon(body.flag_img, three);
                        break;
                    case 3:
                        four.setVisibility(View.VISIBLE);
                        ImageLoader.loadFavicon(body.flag_img, four);
                        break;
                    case 4:
                        five.setVisibility(View.VISIBLE);
                        ImageLoader.loadFavicon(body.flag_img, five);
                        break;
                }
            }
        } catch (Exception ex) {

        }


        // Speaks only when voice_info is non-empty.
        if (!body.voice_info.equals(""))
            play(body.voice_info);
        webviewrel.setVisibility(View.VISIBLE);

    }

    /**
     * Heartbeat callback that acts only when win_type differs from type. "0" sets up and shows the
     * web page, "1" hides the web view, and "2" hands off to getHeartbeatFalse. A repeated value,
     * or any other value, does nothing; for example, a second "0" does not reload the page.
     */
    public void getHeartbeat(HeartbeatModel body) throws UnsupportedEncodingException {
        if (!type.equals(body.win_type) && body.win_type.equals("0")) {
            type = "0";
            mWebView.setVisibility(View.VISIBLE);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setUseWideViewPort(false);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDatabaseEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.setInitialScale(100);
            mWebView.loadUrl(UrlCoderUtil.decode(body.url));
            if (!body.voice_info.equals(""))
                play(body.voice_info);
        } else if (!type.equals(body.win_type) && body.win_type.equals("1")) {
            type = "1";
            mWebView.setVisibility(View.GONE);
            if (!body.voice_info.equals(""))
                play(body.voice_info);
        } else if (!type.equals(body.win_type) && body.win_type.equals("2")) {
            getHeartbeatFalse();
            webviewrel.setVisibility(View.GONE);
        }

    }

    /**
     * Null until the first successful login; the same thread is then reused and paused or resumed
     * through setStatus.
     */
    HeartbeatThread heartbeatThread;

    public void startHeartbeat() {
        // A Thread can only be started once, so later calls just resume the existing one instead
        // of creating another.
        if (null == heartbeatThread) {
            heartbeatThread = new HeartbeatThread(IndexActivity.this, mPresenter);
            heartbeatThread.start();
        } else {
            heartbeatThread.setStatus(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable, which stops the self-reposting clock.
        mMainHandler.removeCallbacksAndMessages(null);
        if(null != heartbeatThread) heartbeatThread.interrupt();
        if (null != toSpeech) {
            toSpeech.stop();
            toSpeech.shutdown();
        }
    }

    /**
     * 初始化文字转语音
     */
    private void initTextToSpeech() {
        // The engine is created only once; the language is set inside the init callback, and only
        // when initialization succeeded. Pitch and the rate from LoginModel.speed are applied
        // again on every call.
        if (toSpeech == null) {
            toSpeech = new TextToSpeech(IndexActivity.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        toSpeech.setLanguage(Locale.CHINA);
                    }
                }
            });
        }
        toSpeech.setPitch(1.0f);
        toSpeech.setSpeechRate(UseManager.getInstance().getLogin().speed);

    }


    /**
     * 播放音频
     */
    private void play(String number) {
        // While speech is still playing, a new text is dropped rather than queued.
        if (null != toSpeech && !toSpeech.isSpeaking())
            toSpeech.speak(number, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // toSpeech has already been created in onViewCreated by the time the activity stops.
        toSpeech.stop();
    }

    /**
     * Retries after 5000 ms: 1 repeats the login request, 2 repeats the background request, and
     * any other value does nothing. Exceptions from the retry are ignored.
     */
    public void getLoginFalse(int is) {
        final Handler mainHandler = new Handler();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (is == 1) {
                        mPresenter.login(UseManager.getInstance().getLogin().inputAddressID);
                    } else if (is == 2) {
                        mPresenter.getbgimg(UseManager.getInstance().getLogin().inputAddressID);
                    }
                } catch (Exception e) {

                }
            }
        }, 5000);
    }

    public void getLoginFaile() {
        // A failed login sends the user to the settings screen.
        Toaster.show("登录失败");
        SetActivity.start(this);
    }

    public void getHeartbeatFalse() {
        // Setting "2" means a later "0" or "1" heartbeat counts as a change and is handled again.
        type = "2";
        mWebView.setVisibility(View.GONE);
        if (UseManager.getInstance().getLogin().automatic.equals("0")) {
            job_no.setText(UseManager.getInstance().getLogin().login_id == null ? "" : UseManager.getInstance().getLogin().login_id);
            loginInterface.setVisibility(View.VISIBLE);
        } else {
            loginInterface.setVisibility(View.GONE);
            mPresenter.login(UseManager.getInstance().getLogin().inputAddressID);
        }
        // This relies on heartbeatThread existing, which holds once a login has started it;
        // polling pauses until the next getLogin resumes it.
        heartbeatThread.setStatus(false);
        header.setVisibility(View.INVISIBLE);
        name.setText("");
        num.setText("");
        business.setText("");
        stars_lin.setVisibility(View.INVISIBLE);
    }

}
