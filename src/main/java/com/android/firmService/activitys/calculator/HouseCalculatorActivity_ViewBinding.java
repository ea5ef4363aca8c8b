/*
 * Connects the house calculator activity to its layout: each view is looked up by id under a root
 * view, cast to the expected widget type and stored in a field of the activity. Seven of those
 * views also get a click listener, and every listener forwards the click to the same onViewClick
 * method on the activity. The instance keeps the activity and the seven clickable views until
 * unbind runs. unbind nulls the activity fields and detaches the listeners, and it may run only
 * once per instance. The activity's content view must be in place before construction, because
 * every lookup is required.
 */
package com.android.firmService.activitys.calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class HouseCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here is the marker unbind uses
   * to detect a second call.
   */
  private HouseCalculatorActivity target;

  /**
   * The seven clickable views are kept here, apart from the activity fields, so unbind can still
   * reach them to remove their listeners after it has nulled those fields.
   */
  private View hkmxClickView;
  private View signoutClickView;
  private View dklxClickView;
  private View jsfsClickView;
  private View dkqxClickView;
  private View sfcsClickView;
  private View schksjClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups below fail.
   */
  public HouseCalculatorActivity_ViewBinding(HouseCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one, and ButterKnife's Utils throws an IllegalStateException
   * when an id is absent under source or the view is not of the requested class. The quoted
   * description only feeds that error message. Fields are matched to views by R.id alone, never by
   * name, so renaming a layout id means changing it here.
   */
  public HouseCalculatorActivity_ViewBinding(final HouseCalculatorActivity target, View source) {
    this.target = target;

    target.debjybxLL = Utils.findRequiredViewAsType(source, R.id.debjybx_ll, "field 'debjybxLL'", LinearLayout.class);
    target.duibiLL = Utils.findRequiredViewAsType(source, R.id.duibi_ll, "field 'duibiLL'", LinearLayout.class);
    target.debjRB = Utils.findRequiredViewAsType(source, R.id.debj_rb, "field 'debjRB'", RadioButton.class);
    target.debxRB = Utils.findRequiredViewAsType(source, R.id.debx_rb, "field 'debxRB'", RadioButton.class);
    target.dbRB = Utils.findRequiredViewAsType(source, R.id.db_rb, "field 'dbRB'", RadioButton.class);
    target.activityLL = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLL'", LinearLayout.class);
    target.topLL = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLL'", LinearLayout.class);
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLL'", LinearLayout.class);
    target.mydjLL = Utils.findRequiredViewAsType(source, R.id.mydj_ll, "field 'mydjLL'", LinearLayout.class);
    // Reused for each clickable view: it is looked up once uncast, cast into the activity field,
    // kept in a click-view field, and then given a listener, in that order.
    View view;
    // The description names both the field and the onViewClick method, so a missing id reports
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.hkmx_tv, "field 'hkmxTV' and method 'onViewClick'");
    target.hkmxTV = Utils.castView(view, R.id.hkmx_tv, "field 'hkmxTV'", TextView.class);
    hkmxClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive immediately after one it has
    // just handled, so a double tap does not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the final constructor parameter, not this.target, so the listener works
        // independently of that field; unbind removes the listener instead of relying on the field
        // being null.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.signout_rl, "field 'signoutRL' and method 'onViewClick'");
    target.signoutRL = Utils.castView(view, R.id.signout_rl, "field 'signoutRL'", RelativeLayout.class);
    signoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Bound with no listener; of the views bound in this constructor, only the seven held in
    // click-view fields get click handling.
    target.checkRG = Utils.findRequiredViewAsType(source, R.id.check_rg, "field 'checkRG'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.dklx_tv, "field 'dklxTV' and method 'onViewClick'");
    target.dklxTV = Utils.castView(view, R.id.dklx_tv, "field 'dklxTV'", TextView.class);
    dklxClickView = view;
    // Same as the previous listeners: the shared onViewClick on the activity receives the clicked
    // view and has to tell the seven sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsfs_tv, "field 'jsfsTV' and method 'onViewClick'");
    target.jsfsTV = Utils.castView(view, R.id.jsfs_tv, "field 'jsfsTV'", TextView.class);
    jsfsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkqx_tv, "field 'dkqxTV' and method 'onViewClick'");
    target.dkqxTV = Utils.castView(view, R.id.dkqx_tv, "field 'dkqxTV'", TextView.class);
    dkqxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfcs_tv, "field 'sfcsTV' and method 'onViewClick'");
    target.sfcsTV = Utils.castView(view, R.id.sfcs_tv, "field 'sfcsTV'", TextView.class);
    sfcsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // A plain typed lookup between two clickable views; the order of lookups has no effect beyond
    // which missing id is reported first.
    target.jtIV = Utils.findRequiredViewAsType(source, R.id.jt_iv, "field 'jtIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.schksj_tv, "field 'schksjTV' and method 'onViewClick'");
    target.schksjTV = Utils.castView(view, R.id.schksj_tv, "field 'schksjTV'", TextView.class);
    schksjClickView = view;
    // This is the last of the seven listeners. Each one is paired with a setOnClickListener(null)
    // in unbind, so adding an eighth needs a new click-view field and a matching line there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // From here to the end the lookups are typed only and attach no behaviour; a wrong class in
    // the layout throws at this point rather than later, when the activity reads the field.
    target.fwmjjsLL = Utils.findRequiredViewAsType(source, R.id.fwmjjs_ll, "field 'fwmjjsLL'", LinearLayout.class);
    target.fwmjjsRL = Utils.findRequiredViewAsType(source, R.id.fwmjjs_rl, "field 'fwmjjsRL'", RelativeLayout.class);
    target.fwdjjsRL = Utils.findRequiredViewAsType(source, R.id.fwdjjs_rl, "field 'fwdjjsRL'", RelativeLayout.class);
    target.jsfsjsLL = Utils.findRequiredViewAsType(source, R.id.jsfsjs_ll, "field 'jsfsjsLL'", LinearLayout.class);
    target.gjjjsLL = Utils.findRequiredViewAsType(source, R.id.gjjjs_ll, "field 'gjjjsLL'", LinearLayout.class);
    target.dklvjsLL = Utils.findRequiredViewAsType(source, R.id.dklvjs_ll, "field 'dklvjsLL'", LinearLayout.class);
    target.fwmjjsLineTV = Utils.findRequiredViewAsType(source, R.id.fwmjjs_line_tv, "field 'fwmjjsLineTV'", TextView.class);
    target.fwdjjsLineTV = Utils.findRequiredViewAsType(source, R.id.fwdjjs_line_tv, "field 'fwdjjsLineTV'", TextView.class);
    target.fwzjjsLineTV = Utils.findRequiredViewAsType(source, R.id.fwzjjs_line_tv, "field 'fwzjjsLineTV'", TextView.class);
    target.fwzjjsRL = Utils.findRequiredViewAsType(source, R.id.fwzjjs_rl, "field 'fwzjjsRL'", RelativeLayout.class);
    target.dkjejsLL = Utils.findRequiredViewAsType(source, R.id.dkjejs_ll, "field 'dkjejsLL'", LinearLayout.class);
    target.ygTV = Utils.findRequiredViewAsType(source, R.id.yg_tv, "field 'ygTV'", TextView.class);
    target.mydjTV = Utils.findRequiredViewAsType(source, R.id.mydj_tv, "field 'mydjTV'", TextView.class);
    target.zlxTV = Utils.findRequiredViewAsType(source, R.id.zlx_tv, "field 'zlxTV'", TextView.class);
    target.hkzeTV = Utils.findRequiredViewAsType(source, R.id.hkze_tv, "field 'hkzeTV'", TextView.class);
    target.dkqxLogTV = Utils.findRequiredViewAsType(source, R.id.dkqx_log_tv, "field 'dkqxLogTV'", TextView.class);
    target.dklvLogTV = Utils.findRequiredViewAsType(source, R.id.dklv_log_tv, "field 'dklvLogTV'", TextView.class);
    target.dkjeLogTV = Utils.findRequiredViewAsType(source, R.id.dkje_log_tv, "field 'dkjeLogTV'", TextView.class);
    // The EditText fields are bound the same way; only the lookup and cast happen here.
    target.dkjeET = Utils.findRequiredViewAsType(source, R.id.dkje_et, "field 'dkjeET'", EditText.class);
    target.dklvET = Utils.findRequiredViewAsType(source, R.id.dklv_et, "field 'dklvET'", EditText.class);
    target.gjjdkjeET = Utils.findRequiredViewAsType(source, R.id.gjjdkje_et, "field 'gjjdkjeET'", EditText.class);
    target.gjjdklvET = Utils.findRequiredViewAsType(source, R.id.gjjdklv_et, "field 'gjjdklvET'", EditText.class);
    target.sdlvET = Utils.findRequiredViewAsType(source, R.id.sdlv_et, "field 'sdlvET'", EditText.class);
    target.fwzjET = Utils.findRequiredViewAsType(source, R.id.fwzj_et, "field 'fwzjET'", EditText.class);
    target.fwmjET = Utils.findRequiredViewAsType(source, R.id.fwmj_et, "field 'fwmjET'", EditText.class);
    target.fwdjET = Utils.findRequiredViewAsType(source, R.id.fwdj_et, "field 'fwdjET'", EditText.class);
    // The id word order (debx_yg_info_tv) differs from the field name (debxInfoygTV); only the id
    // decides which view is stored.
    target.debxInfoygTV = Utils.findRequiredViewAsType(source, R.id.debx_yg_info_tv, "field 'debxInfoygTV'", TextView.class);
    target.debjInfoygTV = Utils.findRequiredViewAsType(source, R.id.debj_info_yg_tv, "field 'debjInfoygTV'", TextView.class);
    target.debxInfozlxTV = Utils.findRequiredViewAsType(source, R.id.debx_info_zlx_tv, "field 'debxInfozlxTV'", TextView.class);
    target.debjInfozlxTV = Utils.findRequiredViewAsType(source, R.id.debj_info_zlx_tv, "field 'debjInfozlxTV'", TextView.class);
    target.debxInfozjeTV = Utils.findRequiredViewAsType(source, R.id.debx_info_zje_tv, "field 'debxInfozjeTV'", TextView.class);
    target.debjInfozjeTV = Utils.findRequiredViewAsType(source, R.id.debj_info_zje_tv, "field 'debjInfozjeTV'", TextView.class);
    target.debjInfomydjTV = Utils.findRequiredViewAsType(source, R.id.debj_mydj_info_tv, "field 'debjInfomydjTV'", TextView.class);
    target.debxCheckygIV = Utils.findRequiredViewAsType(source, R.id.debx_yg_check_iv, "field 'debxCheckygIV'", ImageView.class);
    target.debjCheckygIV = Utils.findRequiredViewAsType(source, R.id.debj_yg_check_iv, "field 'debjCheckygIV'", ImageView.class);
    target.debxCheckzlxIV = Utils.findRequiredViewAsType(source, R.id.debx_zlx_check_iv, "field 'debxCheckzlxIV'", ImageView.class);
    target.debjCheckzlxIV = Utils.findRequiredViewAsType(source, R.id.debj_zlx_check_iv, "field 'debjCheckzlxIV'", ImageView.class);
    target.debxCheckzjeIV = Utils.findRequiredViewAsType(source, R.id.debx_zje_check_iv, "field 'debxCheckzjeIV'", ImageView.class);
    target.debjCheckzjeIV = Utils.findRequiredViewAsType(source, R.id.debj_zje_check_iv, "field 'debjCheckzjeIV'", ImageView.class);
    target.nullCheckIV = Utils.findRequiredViewAsType(source, R.id.null_check_iv, "field 'nullCheckIV'", ImageView.class);
    // These fields share their names with their ids, but the binding is still made by the R.id
    // constant.
    target.debx_yg_yuan_tv = Utils.findRequiredViewAsType(source, R.id.debx_yg_yuan_tv, "field 'debx_yg_yuan_tv'", TextView.class);
    target.debj_yg_yuan_tv = Utils.findRequiredViewAsType(source, R.id.debj_yg_yuan_tv, "field 'debj_yg_yuan_tv'", TextView.class);
    target.debx_zlx_yuan_tv = Utils.findRequiredViewAsType(source, R.id.debx_zlx_yuan_tv, "field 'debx_zlx_yuan_tv'", TextView.class);
    target.debj_zlx_yuan_tv = Utils.findRequiredViewAsType(source, R.id.debj_zlx_yuan_tv, "field 'debj_zlx_yuan_tv'", TextView.class);
    target.debx_zje_yuan_tv = Utils.findRequiredViewAsType(source, R.id.debx_zje_yuan_tv, "field 'debx_zje_yuan_tv'", TextView.class);
    target.debj_zje_yuan_tv = Utils.findRequiredViewAsType(source, R.id.debj_zje_yuan_tv, "field 'debj_zje_yuan_tv'", TextView.class);
    target.dklv_bfh_tv = Utils.findRequiredViewAsType(source, R.id.dklv_bfh_tv, "field 'dklv_bfh_tv'", TextView.class);
    target.sdlv_bfh_tv = Utils.findRequiredViewAsType(source, R.id.sdlv_bfh_tv, "field 'sdlv_bfh_tv'", TextView.class);
    target.gjjlv_bfh_tv = Utils.findRequiredViewAsType(source, R.id.gjjlv_bfh_tv, "field 'gjjlv_bfh_tv'", TextView.class);
    target.dklxRightIV = Utils.findRequiredViewAsType(source, R.id.dklx_right_iv, "field 'dklxRightIV'", ImageView.class);
    target.jsfsRightIV = Utils.findRequiredViewAsType(source, R.id.jsfs_right_iv, "field 'jsfsRightIV'", ImageView.class);
    target.dkqxRightIV = Utils.findRequiredViewAsType(source, R.id.dkqx_right_iv, "field 'dkqxRightIV'", ImageView.class);
    target.sfcsRightIV = Utils.findRequiredViewAsType(source, R.id.sfcs_right_iv, "field 'sfcsRightIV'", ImageView.class);
    target.schksjRightIV = Utils.findRequiredViewAsType(source, R.id.schksj_right_iv, "field 'schksjRightIV'", ImageView.class);
  }

  /**
   * One-shot teardown: the first call clears everything, and a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled straight away, which makes any later call
    // fail at the check below while this call keeps working on the local.
    HouseCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any activity code that
    // reads these fields after unbind gets null.
    target.debjybxLL = null;
    target.duibiLL = null;
    target.debjRB = null;
    target.debxRB = null;
    target.dbRB = null;
    target.activityLL = null;
    target.topLL = null;
    target.titleLL = null;
    target.mydjLL = null;
    target.hkmxTV = null;
    target.signoutRL = null;
    target.checkRG = null;
    target.dklxTV = null;
    target.jsfsTV = null;
    target.dkqxTV = null;
    target.sfcsTV = null;
    target.jtIV = null;
    target.schksjTV = null;
    target.fwmjjsLL = null;
    target.fwmjjsRL = null;
    target.fwdjjsRL = null;
    target.jsfsjsLL = null;
    target.gjjjsLL = null;
    target.dklvjsLL = null;
    target.fwmjjsLineTV = null;
    target.fwdjjsLineTV = null;
    target.fwzjjsLineTV = null;
    target.fwzjjsRL = null;
    target.dkjejsLL = null;
    target.ygTV = null;
    target.mydjTV = null;
    target.zlxTV = null;
    target.hkzeTV = null;
    target.dkqxLogTV = null;
    target.dklvLogTV = null;
    target.dkjeLogTV = null;
    target.dkjeET = null;
    target.dklvET = null;
    target.gjjdkjeET = null;
    target.gjjdklvET = null;
    target.sdlvET = null;
    target.fwzjET = null;
    target.fwmjET = null;
    target.fwdjET = null;
    target.debxInfoygTV = null;
    target.debjInfoygTV = null;
    target.debxInfozlxTV = null;
    target.debjInfozlxTV = null;
    target.debxInfozjeTV = null;
    target.debjInfozjeTV = null;
    target.debjInfomydjTV = null;
    target.debxCheckygIV = null;
    target.debjCheckygIV = null;
    target.debxCheckzlxIV = null;
    target.debjCheckzlxIV = null;
    target.debxCheckzjeIV = null;
    target.debjCheckzjeIV = null;
    target.nullCheckIV = null;
    target.debx_yg_yuan_tv = null;
    target.debj_yg_yuan_tv = null;
    target.debx_zlx_yuan_tv = null;
    target.debj_zlx_yuan_tv = null;
    target.debx_zje_yuan_tv = null;
    target.debj_zje_yuan_tv = null;
    target.dklv_bfh_tv = null;
    target.sdlv_bfh_tv = null;
    target.gjjlv_bfh_tv = null;
    target.dklxRightIV = null;
    target.jsfsRightIV = null;
    target.dkqxRightIV = null;
    target.sfcsRightIV = null;
    target.schksjRightIV = null;

    // The anonymous listeners capture the activity, so removing them from each retained view
    // breaks the view-to-activity reference; the click-view fields are then cleared too.
    hkmxClickView.setOnClickListener(null);
    hkmxClickView = null;
    signoutClickView.setOnClickListener(null);
    signoutClickView = null;
    dklxClickView.setOnClickListener(null);
    dklxClickView = null;
    jsfsClickView.setOnClickListener(null);
    jsfsClickView = null;
    dkqxClickView.setOnClickListener(null);
    dkqxClickView = null;
    sfcsClickView.setOnClickListener(null);
    sfcsClickView = null;
    schksjClickView.setOnClickListener(null);
    schksjClickView = null;
  }
}
