/*
 * Looks up the views of notification_layout by id and holds them in final fields, failing at once
 * if the layout lacks any of them. Both inflate overloads inflate the layout without attaching it
 * and then call bind. bind walks the ids in a fixed order and stops at the first one it cannot
 * find. The root view is cast to RelativeLayout and serves both as the result of getRoot and as
 * notificationLayout, so those two refer to the same object.
 */
package io.zaltevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.common.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationBack15;

  @NonNull
  public final ImageView notificationForward30;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ImageView notificationLogo;

  @NonNull
  public final TextView notificationMediaAuthor;

  @NonNull
  public final ImageView notificationMediaCover;

  @NonNull
  public final TextView notificationMediaName;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlay;

  @NonNull
  public final ImageView notificationPro;

  /**
   * Private, so an instance can only be built by bind after every lookup has succeeded.
   */
  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationBack15, @NonNull ImageView notificationForward30,
      @NonNull RelativeLayout notificationLayout, @NonNull ImageView notificationLogo,
      @NonNull TextView notificationMediaAuthor, @NonNull ImageView notificationMediaCover,
      @NonNull TextView notificationMediaName, @NonNull ImageView notificationNext,
      @NonNull ImageView notificationPlay, @NonNull ImageView notificationPro) {
    this.rootView = rootView;
    this.notificationBack15 = notificationBack15;
    this.notificationForward30 = notificationForward30;
    this.notificationLayout = notificationLayout;
    this.notificationLogo = notificationLogo;
    this.notificationMediaAuthor = notificationMediaAuthor;
    this.notificationMediaCover = notificationMediaCover;
    this.notificationMediaName = notificationMediaName;
    this.notificationNext = notificationNext;
    this.notificationPlay = notificationPlay;
    this.notificationPro = notificationPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout params, then adds
   * the view by hand when asked. parent must be non-null whenever attachToParent is true, or
   * addView throws.
   */
  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a break leaves the labeled block it names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.notification_back_15;
      ImageView notificationBack15 = rootView.findViewById(id);
      if (notificationBack15 == null) {
        break missingId;
      }

      id = R.id.notification_forward_30;
      ImageView notificationForward30 = rootView.findViewById(id);
      if (notificationForward30 == null) {
        break missingId;
      }

      // The root is not searched for; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.notification_logo;
      ImageView notificationLogo = rootView.findViewById(id);
      if (notificationLogo == null) {
        break missingId;
      }

      id = R.id.notification_media_author;
      TextView notificationMediaAuthor = rootView.findViewById(id);
      if (notificationMediaAuthor == null) {
        break missingId;
      }

      id = R.id.notification_media_cover;
      ImageView notificationMediaCover = rootView.findViewById(id);
      if (notificationMediaCover == null) {
        break missingId;
      }

      id = R.id.notification_media_name;
      TextView notificationMediaName = rootView.findViewById(id);
      if (notificationMediaName == null) {
        break missingId;
      }

      id = R.id.notification_next;
      ImageView notificationNext = rootView.findViewById(id);
      if (notificationNext == null) {
        break missingId;
      }

      id = R.id.notification_play;
      ImageView notificationPlay = rootView.findViewById(id);
      if (notificationPlay == null) {
        break missingId;
      }

      id = R.id.notification_pro;
      ImageView notificationPro = rootView.findViewById(id);
      if (notificationPro == null) {
        break missingId;
      }

      return new NotificationLayoutBinding((RelativeLayout) rootView, notificationBack15,
          notificationForward30, notificationLayout, notificationLogo, notificationMediaAuthor,
          notificationMediaCover, notificationMediaName, notificationNext, notificationPlay,
          notificationPro);
    }
    // Reached only through a break. For example, if notification_logo is absent but the two views
    // before it are found, id still holds R.id.notification_logo, and the message ends with that
    // id's resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
