/*
 * Looks up a fixed set of views in a fragment's inflated layout, stores each one in a field of
 * that fragment, and later clears those fields again. The constructor fetches every view with
 * ButterKnife's Utils.findRequiredViewAsType, which throws if an id is absent or the view cannot
 * be cast to the requested class. unbind() nulls exactly the same fields plus its own reference to
 * the fragment. The intended order is one construction followed by one unbind; a second unbind
 * throws instead of silently doing nothing.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class AllSearchResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are being filled; it stays set until unbind(), and null here marks
   * the bindings as already cleared.
   */
  private AllSearchResultFragment target;

  /**
   * The source view must contain every id listed below, and the fragment's fields must be visible
   * from this package because they are assigned directly.
   */
  public AllSearchResultFragment_ViewBinding(AllSearchResultFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup or cast
    // fails.
    target.tvInformationTitle = Utils.findRequiredViewAsType(source, R.id.tvInformationTitle, "field 'tvInformationTitle'", TextView.class);
    // Each rv field is requested as a LinearLayout, so the view with that id must be a
    // LinearLayout or a subclass, or binding fails here.
    target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rvInformation, "field 'rvInformation'", LinearLayout.class);
    target.ivInformationLook = Utils.findRequiredViewAsType(source, R.id.ivInformationLook, "field 'ivInformationLook'", ImageView.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'", LinearLayout.class);
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tvAudioTitle, "field 'tvAudioTitle'", TextView.class);
    target.rvAudio = Utils.findRequiredViewAsType(source, R.id.rvAudio, "field 'rvAudio'", LinearLayout.class);
    target.ivAudioLook = Utils.findRequiredViewAsType(source, R.id.ivAudioLook, "field 'ivAudioLook'", ImageView.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", LinearLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", LinearLayout.class);
    target.ivVideoLook = Utils.findRequiredViewAsType(source, R.id.ivVideoLook, "field 'ivVideoLook'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.llVideo, "field 'llVideo'", LinearLayout.class);
    target.tvPolicyTitle = Utils.findRequiredViewAsType(source, R.id.tvPolicyTitle, "field 'tvPolicyTitle'", TextView.class);
    target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rvPolicy, "field 'rvPolicy'", LinearLayout.class);
    target.ivPolicyLook = Utils.findRequiredViewAsType(source, R.id.ivPolicyLook, "field 'ivPolicyLook'", ImageView.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", LinearLayout.class);
    target.ivProductLook = Utils.findRequiredViewAsType(source, R.id.ivProductLook, "field 'ivProductLook'", ImageView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    // The two shared containers and the empty-result image sit between the per-section groups; the
    // lookups are independent, so their order has no effect.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // Requested as androidx NestedScrollView, so the layout must use that class or a subclass for
    // this cast to succeed.
    target.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", NestedScrollView.class);
    target.dataNoView = Utils.findRequiredViewAsType(source, R.id.dataNoView, "field 'dataNoView'", ImageView.class);
    // The remaining sections follow the same four-view pattern as the ones above: a title, a
    // LinearLayout, an ImageView and an outer LinearLayout.
    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tvCaseTitle, "field 'tvCaseTitle'", TextView.class);
    target.rvCase = Utils.findRequiredViewAsType(source, R.id.rvCase, "field 'rvCase'", LinearLayout.class);
    target.ivCaseLook = Utils.findRequiredViewAsType(source, R.id.ivCaseLook, "field 'ivCaseLook'", ImageView.class);
    target.llCase = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llCase'", LinearLayout.class);
    target.tvLiteTitle = Utils.findRequiredViewAsType(source, R.id.tvLiteTitle, "field 'tvLiteTitle'", TextView.class);
    target.rvLite = Utils.findRequiredViewAsType(source, R.id.rvLite, "field 'rvLite'", LinearLayout.class);
    target.ivLiteLook = Utils.findRequiredViewAsType(source, R.id.ivLiteLook, "field 'ivLiteLook'", ImageView.class);
    target.llLite = Utils.findRequiredViewAsType(source, R.id.llLite, "field 'llLite'", LinearLayout.class);
    target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tvUserTitle, "field 'tvUserTitle'", TextView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rvUser, "field 'rvUser'", LinearLayout.class);
    target.ivUserLook = Utils.findRequiredViewAsType(source, R.id.ivUserLook, "field 'ivUserLook'", ImageView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rvPost, "field 'rvPost'", LinearLayout.class);
    target.ivPostLook = Utils.findRequiredViewAsType(source, R.id.ivPostLook, "field 'ivPostLook'", ImageView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.llPost, "field 'llPost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the field can be cleared first while the fields below
    // are still reachable through the copy.
    AllSearchResultFragment target = this.target;
    // A repeated call finds the reference already null and throws IllegalStateException rather
    // than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that if a later line failed, another call would still be rejected
    // instead of rebinding half-cleared state.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so any binding added or removed
    // there needs a matching change in this list.
    target.tvInformationTitle = null;
    target.rvInformation = null;
    target.ivInformationLook = null;
    target.llInformation = null;
    target.tvAudioTitle = null;
    target.rvAudio = null;
    target.ivAudioLook = null;
    target.llAudio = null;
    target.tvVideoTitle = null;
    target.rvVideo = null;
    target.ivVideoLook = null;
    target.llVideo = null;
    target.tvPolicyTitle = null;
    target.rvPolicy = null;
    target.ivPolicyLook = null;
    target.llPolicy = null;
    target.tvProductTitle = null;
    target.rvProduct = null;
    target.ivProductLook = null;
    target.llProduct = null;
    target.llContent = null;
    target.slContent = null;
    target.dataNoView = null;
    target.tvCaseTitle = null;
    target.rvCase = null;
    target.ivCaseLook = null;
    target.llCase = null;
    target.tvLiteTitle = null;
    target.rvLite = null;
    target.ivLiteLook = null;
    target.llLite = null;
    target.tvUserTitle = null;
    target.rvUser = null;
    target.ivUserLook = null;
    target.llUser = null;
    target.tvPostTitle = null;
    target.rvPost = null;
    target.ivPostLook = null;
    // After this line the fragment keeps no references to these views, and this object keeps no
    // reference to the fragment.
    target.llPost = null;
  }
}
