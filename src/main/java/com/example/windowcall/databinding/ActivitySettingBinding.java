/*
 * Gives typed access to the views of the settings screen layout: inflate() builds the view tree
 * from R.layout.activity_setting and passes it to bind(), which looks up each of the eleven
 * required child views by ID and stores them in public final fields. getRoot() returns the top
 * view, which bind() casts to LinearLayout. No view is ever null on a constructed binding, because
 * bind() throws before construction if any ID is absent.
 */
package com.example.windowcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.windowcall.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView automaticLogin;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button groundset;

  @NonNull
  public final EditText inputAddressID;

  @NonNull
  public final EditText loginId;

  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText speed;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final EditText url;

  /**
   * Private so that a binding only exists after bind() has found every view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView automaticLogin,
      @NonNull ImageView back, @NonNull Button exit, @NonNull Button groundset,
      @NonNull EditText inputAddressID, @NonNull EditText loginId, @NonNull EditText pass,
      @NonNull EditText speed, @NonNull Button sure, @NonNull TextView titleBar,
      @NonNull EditText url) {
    this.rootView = rootView;
    this.automaticLogin = automaticLogin;
    this.back = back;
    this.exit = exit;
    this.groundset = groundset;
    this.inputAddressID = inputAddressID;
    this.loginId = loginId;
    this.pass = pass;
    this.speed = speed;
    this.sure = sure;
    this.titleBar = titleBar;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent's layout params are
    // applied but the returned View is the layout root itself rather than the parent; the root is
    // then added by hand.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on the first missing view, leaving id set to that
    // view's ID so the error below names exactly which one was absent; views are checked in a
    // fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.automatic_login;
      ImageView automaticLogin = rootView.findViewById(id);
      if (automaticLogin == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.groundset;
      Button groundset = rootView.findViewById(id);
      if (groundset == null) {
        break missingId;
      }

      id = R.id.inputAddressID;
      EditText inputAddressID = rootView.findViewById(id);
      if (inputAddressID == null) {
        break missingId;
      }

      id = R.id.loginId;
      EditText loginId = rootView.findViewById(id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.speed;
      EditText speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.url;
      EditText url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when all
      // child IDs were found.
      return new ActivitySettingBinding((LinearLayout) rootView, automaticLogin, back, exit,
          groundset, inputAddressID, loginId, pass, speed, sure, titleBar, url);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
