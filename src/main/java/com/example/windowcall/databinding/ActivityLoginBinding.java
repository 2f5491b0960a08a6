/*
 * Binds the activity_login layout to typed fields with the same flow as the index binding.
 * inflate() builds the layout, and bind() finds the four required children by id, throwing
 * NullPointerException with the first missing id's name. When all four are found, the private
 * constructor stores them together with the ConstraintLayout root, which getRoot() returns.
 */
package com.example.windowcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.windowcall.R;
import com.ruffian.library.widget.REditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four public fields are non-null once bind() returns, since any failed lookup throws before
   * the constructor runs.
   */
  @NonNull
  public final REditText jobNo;

  @NonNull
  public final Button login;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView text;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull REditText jobNo,
      @NonNull Button login, @NonNull RelativeLayout rel, @NonNull TextView text) {
    this.rootView = rootView;
    this.jobNo = jobNo;
    this.login = login;
    this.rel = rel;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order (job_no, login, rel, text), and id holds the current
    // one so that the break reports it.
    missingId: {
      id = R.id.job_no;
      REditText jobNo = (REditText) rootView.findViewById(id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = (Button) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level view must be of that
      // class.
      return new ActivityLoginBinding((ConstraintLayout) rootView, jobNo, login, rel, text);
    }
    // Example: a layout lacking rel exits the block after login is found, and the message names
    // the rel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
