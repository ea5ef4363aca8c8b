/*
 * Assigns the eleven views that CollegeAllSearchFragment uses from its inflated layout, and sets
 * each of them back to null on unbind.
 */
package com.android.firmService.fragments.collegesearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class CollegeAllSearchFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled in. It is set to null by unbind, which marks the
	 * bindings as cleared.
	 */
	private CollegeAllSearchFragment target;

	/**
	 * source is the root view of the fragment layout. Every lookup below is required, so a layout
	 * without one of these ids fails here rather than later with a null field.
	 */
	public CollegeAllSearchFragment_ViewBinding(CollegeAllSearchFragment target, View source) {
		this.target = target;

		// Each call throws when the id is missing or the view is not of the given type, and names
		// the quoted field in the message.
		target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tvCaseTitle, "field 'tvCaseTitle'", TextView.class);
		target.rvCase = Utils.findRequiredViewAsType(source, R.id.rvCase, "field 'rvCase'", LinearLayout.class);
		target.ivCaseLook = Utils.findRequiredViewAsType(source, R.id.ivCaseLook, "field 'ivCaseLook'", ImageView.class);
		target.llCase = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llCase'", LinearLayout.class);
		target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tvAudioTitle, "field 'tvAudioTitle'", TextView.class);
		target.rvAudio = Utils.findRequiredViewAsType(source, R.id.rvAudio, "field 'rvAudio'", LinearLayout.class);
		target.ivAudioLook = Utils.findRequiredViewAsType(source, R.id.ivAudioLook, "field 'ivAudioLook'", ImageView.class);
		target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", LinearLayout.class);
		target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
		target.slContent = Utils.findRequiredViewAsType(source, R.id.slContent, "field 'slContent'", NestedScrollView.class);
		target.dataNoView = Utils.findRequiredViewAsType(source, R.id.dataNoView, "field 'dataNoView'", ImageView.class);
	}

	@Override
	public void unbind() {
		CollegeAllSearchFragment target = this.target;
		// Calling unbind a second time throws, because target was already set to null by the first
		// call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields lets the views be released once the fragment's view is gone. Code
		// that runs after unbind will find these fields null.
		target.tvCaseTitle = null;
		target.rvCase = null;
		target.ivCaseLook = null;
		target.llCase = null;
		target.tvAudioTitle = null;
		target.rvAudio = null;
		target.ivAudioLook = null;
		target.llAudio = null;
		target.llContent = null;
		target.slContent = null;
		target.dataNoView = null;
	}
}
