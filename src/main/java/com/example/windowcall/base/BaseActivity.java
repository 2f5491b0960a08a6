/*
 * Base for the app's activities: onCreate sets the layout from getLayoutResId, binds ButterKnife
 * views, then calls initComponent, onViewAttached and onViewCreated in that fixed order. It also
 * hides system bars, handles permission results by showing a dialog that leads to the app's
 * settings page, and manages one SweetAlertDialog through the show, init and dismiss methods.
 * onDestroy releases the view bindings and closes that dialog.
 */
package com.example.windowcall.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Optional;
import butterknife.Unbinder;

import com.garsavik.widgets.dialog.SweetAlertDialog;
import com.example.windowcall.thread.IHandleMessage;
import com.example.windowcall.thread.MyHandler;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends RxAppCompatActivity implements IHandleMessage {
  public int default_living_value=75;
  private Unbinder mButterKnifeBinder;

  protected SweetAlertDialog mSweetAlertDialog;
  private int REQUEST_CODE_PERMISSION = 153;

  /**
   * Static, so each activity's onCreate overwrites it and it points at the most recently created
   * activity.
   */
  public static MyHandler<BaseActivity> myHandler;

  /**
   * 获取页面layout 资源
   *
   * @return layout资源
   */
  protected abstract int getLayoutResId();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    // Binding happens before initComponent and the hooks, so subclasses can use bound views inside
    // them.
    mButterKnifeBinder = ButterKnife.bind(this);
    initComponent();
    onViewAttached();
    myHandler = new MyHandler<BaseActivity>(this);
    onViewCreated(savedInstanceState);
  }

  public void hideNav(){
    hideBottomUIMenu();
  }
  @SuppressWarnings("deprecation")
  protected void hideBottomUIMenu() {
    // Between API 12 and 18 only the navigation bar is hidden; API 11 and below get no change.
    if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
      View v = this.getWindow().getDecorView();
      v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    } else if (Build.VERSION.SDK_INT >= 19) {
      //for new api versions.
      View decorView = getWindow().getDecorView();
      // With sticky immersive mode a swipe shows the bars briefly, then they hide again on their
      // own.
      int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN;
      decorView.setSystemUiVisibility(uiOptions);
    }
  }
  /**
   * butterKnife 初始化后，执行该方法，完成初始化任务
   * 如:
   *   presenter.onAttach(this)
   *   设置各种Listener
   */
  protected void onViewAttached() {
  }

  protected abstract void initComponent();

  /**
   * 页面绑定完成后调用
   *
   * @param savedInstanceState 参数
   */
  protected abstract void onViewCreated(Bundle savedInstanceState);

  @Override
  public void onDestroy() {
    // Bindings are released before the dialog is closed and before the superclass finishes
    // destruction.
    mButterKnifeBinder.unbind();

    dismissDialog();

    super.onDestroy();
  }

  @Optional
  void clickBack() {
    onBackPressed();
  }

  /**
   * Before Android M permissions are granted at install, so it returns true; otherwise it stops at
   * the first ungranted permission, and an empty argument list gives true.
   */
  private boolean checkPermissions(String... permissions) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
  private List<String> getDeniedPermissions(String... permissions) {
    List<String> denyPermissions = new ArrayList<>();
    for (String  value : permissions) {
      int permissionResult = ContextCompat.checkSelfPermission(this, value);
      // A permission is collected when it is not granted or when the system asks for a rationale
      // to be shown for it.
      if (permissionResult != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, value)) {
        denyPermissions.add(value);
      }
    }
    return denyPermissions;
  }
  /**
   * 申请权限成功
   */
  public void permissionSuccess(int requestCode) {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permisssions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permisssions, grantResults);
    // Only results for this class's own request code are handled; other codes go no further than
    // the superclass.
    if(requestCode==REQUEST_CODE_PERMISSION) {
      if (verifyPermissions(grantResults)) {
        permissionSuccess(REQUEST_CODE_PERMISSION);
      } else {
        permissionFail(REQUEST_CODE_PERMISSION);
        showTipsDialog();
      }
    }
  }

  /**
   * Returns false at the first non-granted entry, e.g. {GRANTED, DENIED} stops at index 1; an
   * empty array returns true.
   */
  private boolean verifyPermissions(int[] grantResults) {
    // Verify that each required permission has been granted, otherwise return false.
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
  private void showTipsDialog() {
    new SweetAlertDialog(this)
            .setTitleText("提示信息")
            .setContentText("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
            .setCancelText("取消")
            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss();
              }
            })
            .setConfirmText("确定")
            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog dialog) {
                startAppSettings();
                dialog.dismiss();
              }
            })
            .show();
  }

  /**
   * 启动应用的设置
   */
  private void startAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The "package:" URI selects this app's own details page in system settings.
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }
  /**
   * 申请权限失败
   */
  public void permissionFail(int requestCode) {

  }

  public void showProgressDialog() {
    // dismissDialog also clears the field, so each call builds a fresh progress dialog.
    dismissDialog();

    if (mSweetAlertDialog == null) {
      mSweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
    } else {
      mSweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
    }
    mSweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
    mSweetAlertDialog.setTitleText("请稍后");
    mSweetAlertDialog.show();
  }
  /**
   * 使用初始化弹框
   *
   * @param type 弹窗类型
   */
  public SweetAlertDialog initAlertDialog(int type) {
    dismissDialog();

    if (mSweetAlertDialog == null) {
      mSweetAlertDialog = new SweetAlertDialog(this, type);
    } else {
      mSweetAlertDialog.changeAlertType(type);
    }
    return mSweetAlertDialog;
  }

  /**
   * Does nothing when no dialog exists, and clears the field even if the dialog was not showing.
   */
  public void dismissDialog() {
    if (mSweetAlertDialog != null) {
      if (mSweetAlertDialog.isShowing()) {
        mSweetAlertDialog.dismiss();
      }
      mSweetAlertDialog = null;
    }
  }

}
