/*
 * Binds the inline mortgage cell: a LinearLayout root holding a mix of LinearLayout containers and
 * TextView values, with ids naming purchase price, down payment, rate, term, taxes, insurance, PMI
 * and totals. Both inflate overloads end in bind, which callers may also use on a root they
 * inflated themselves. bind resolves twenty-four children by id in a fixed order, stops at the
 * first miss, and uses the root itself as rootLayout. The constructor then only stores the
 * references, so a built binding never changes which views it points at.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpInlineMortgageCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downPaymentContainer;

  @NonNull
  public final TextView downPaymentLabel;

  @NonNull
  public final TextView headerTotalPaymentString;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final LinearLayout insuranceContainer;

  @NonNull
  public final TextView insurancePayment;

  @NonNull
  public final LinearLayout insuranceTotalContainer;

  @NonNull
  public final TextView mortgageAmount;

  @NonNull
  public final LinearLayout mortgageAmountContainer;

  @NonNull
  public final TextView mortgagePaymentPMI;

  @NonNull
  public final TextView mortgagePaymentTaxes;

  @NonNull
  public final TextView mortgagePaymentTotal;

  @NonNull
  public final TextView mortgageRate;

  @NonNull
  public final TextView mortgageTerm;

  @NonNull
  public final LinearLayout mortgageTotalContainer;

  @NonNull
  public final LinearLayout pmiTotalContainer;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final LinearLayout purchasePriceContainer;

  @NonNull
  public final LinearLayout rateContainer;

  /**
   * Refers to the root itself, not to a child. bind casts rootView into this field, so rootLayout
   * and getRoot() return the same LinearLayout, and a change made through one, such as visibility
   * or padding, shows through the other.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView taxes;

  @NonNull
  public final LinearLayout taxesContainer;

  @NonNull
  public final LinearLayout taxesTotalContainer;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final LinearLayout totalPaymentContainer;

  /**
   * Each argument is stored as given. Many share the TextView or LinearLayout type, so this order
   * must match the call at the end of bind, or views would be swapped without a compile error.
   */
  private VpInlineMortgageCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downPaymentContainer, @NonNull TextView downPaymentLabel,
      @NonNull TextView headerTotalPaymentString, @NonNull TextView insurance,
      @NonNull LinearLayout insuranceContainer, @NonNull TextView insurancePayment,
      @NonNull LinearLayout insuranceTotalContainer, @NonNull TextView mortgageAmount,
      @NonNull LinearLayout mortgageAmountContainer, @NonNull TextView mortgagePaymentPMI,
      @NonNull TextView mortgagePaymentTaxes, @NonNull TextView mortgagePaymentTotal,
      @NonNull TextView mortgageRate, @NonNull TextView mortgageTerm,
      @NonNull LinearLayout mortgageTotalContainer, @NonNull LinearLayout pmiTotalContainer,
      @NonNull TextView purchasePrice, @NonNull LinearLayout purchasePriceContainer,
      @NonNull LinearLayout rateContainer, @NonNull LinearLayout rootLayout, @NonNull TextView taxes,
      @NonNull LinearLayout taxesContainer, @NonNull LinearLayout taxesTotalContainer,
      @NonNull LinearLayout termsContainer, @NonNull LinearLayout totalPaymentContainer) {
    this.rootView = rootView;
    this.downPaymentContainer = downPaymentContainer;
    this.downPaymentLabel = downPaymentLabel;
    this.headerTotalPaymentString = headerTotalPaymentString;
    this.insurance = insurance;
    this.insuranceContainer = insuranceContainer;
    this.insurancePayment = insurancePayment;
    this.insuranceTotalContainer = insuranceTotalContainer;
    this.mortgageAmount = mortgageAmount;
    this.mortgageAmountContainer = mortgageAmountContainer;
    this.mortgagePaymentPMI = mortgagePaymentPMI;
    this.mortgagePaymentTaxes = mortgagePaymentTaxes;
    this.mortgagePaymentTotal = mortgagePaymentTotal;
    this.mortgageRate = mortgageRate;
    this.mortgageTerm = mortgageTerm;
    this.mortgageTotalContainer = mortgageTotalContainer;
    this.pmiTotalContainer = pmiTotalContainer;
    this.purchasePrice = purchasePrice;
    this.purchasePriceContainer = purchasePriceContainer;
    this.rateContainer = rateContainer;
    this.rootLayout = rootLayout;
    this.taxes = taxes;
    this.taxesContainer = taxesContainer;
    this.taxesTotalContainer = taxesTotalContainer;
    this.termsContainer = termsContainer;
    this.totalPaymentContainer = totalPaymentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInlineMortgageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInlineMortgageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done in the next step
    // when the flag is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.vp_inline_mortgage_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInlineMortgageCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // A failed lookup breaks straight to the throw. For example, if mortgageRate is missing, the
    // twelve lookups before it have succeeded, id holds the mortgageRate id, and the lookups after
    // it never run. A later missing view such as taxes stays unreported until this one is found.
    missingId: {
      id = R.id.downPaymentContainer;
      // The generic lookup result takes the local's type. A view with this id of another class
      // would throw ClassCastException on assignment rather than take the missing-view path; the
      // same holds for every lookup below.
      LinearLayout downPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentContainer == null) {
        break missingId;
      }

      id = R.id.downPaymentLabel;
      TextView downPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentLabel == null) {
        break missingId;
      }

      id = R.id.headerTotalPaymentString;
      TextView headerTotalPaymentString = ViewBindings.findChildViewById(rootView, id);
      if (headerTotalPaymentString == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insuranceContainer;
      LinearLayout insuranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceContainer == null) {
        break missingId;
      }

      id = R.id.insurancePayment;
      TextView insurancePayment = ViewBindings.findChildViewById(rootView, id);
      if (insurancePayment == null) {
        break missingId;
      }

      id = R.id.insuranceTotalContainer;
      LinearLayout insuranceTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTotalContainer == null) {
        break missingId;
      }

      id = R.id.mortgageAmount;
      TextView mortgageAmount = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAmount == null) {
        break missingId;
      }

      id = R.id.mortgageAmountContainer;
      LinearLayout mortgageAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAmountContainer == null) {
        break missingId;
      }

      id = R.id.mortgagePaymentPMI;
      TextView mortgagePaymentPMI = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePaymentPMI == null) {
        break missingId;
      }

      id = R.id.mortgagePaymentTaxes;
      TextView mortgagePaymentTaxes = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePaymentTaxes == null) {
        break missingId;
      }

      id = R.id.mortgagePaymentTotal;
      TextView mortgagePaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePaymentTotal == null) {
        break missingId;
      }

      id = R.id.mortgageRate;
      TextView mortgageRate = ViewBindings.findChildViewById(rootView, id);
      if (mortgageRate == null) {
        break missingId;
      }

      id = R.id.mortgageTerm;
      TextView mortgageTerm = ViewBindings.findChildViewById(rootView, id);
      if (mortgageTerm == null) {
        break missingId;
      }

      id = R.id.mortgageTotalContainer;
      LinearLayout mortgageTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (mortgageTotalContainer == null) {
        break missingId;
      }

      id = R.id.pmiTotalContainer;
      LinearLayout pmiTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmiTotalContainer == null) {
        break missingId;
      }

      id = R.id.purchasePrice;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.purchasePriceContainer;
      LinearLayout purchasePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceContainer == null) {
        break missingId;
      }

      id = R.id.rateContainer;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      // There is no lookup for rootLayout: the root is reused, so id is not changed and still
      // holds the rateContainer id. That is harmless because nothing between here and the next
      // assignment can break out. A root that is not a LinearLayout throws ClassCastException
      // here, once the first nineteen lookups have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast. Each one reassigns id first, so a missing view from
      // here on is reported under its own id.
      id = R.id.taxes;
      TextView taxes = ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.taxesContainer;
      LinearLayout taxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesContainer == null) {
        break missingId;
      }

      id = R.id.taxesTotalContainer;
      LinearLayout taxesTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesTotalContainer == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.totalPaymentContainer;
      LinearLayout totalPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView cannot fail here, because
      // the same cast already succeeded for rootLayout.
      return new VpInlineMortgageCellBinding((LinearLayout) rootView, downPaymentContainer,
          downPaymentLabel, headerTotalPaymentString, insurance, insuranceContainer,
          insurancePayment, insuranceTotalContainer, mortgageAmount, mortgageAmountContainer,
          mortgagePaymentPMI, mortgagePaymentTaxes, mortgagePaymentTotal, mortgageRate, mortgageTerm,
          mortgageTotalContainer, pmiTotalContainer, purchasePrice, purchasePriceContainer,
          rateContainer, rootLayout, taxes, taxesContainer, taxesTotalContainer, termsContainer,
          totalPaymentContainer);
    }
    // getResourceName gives the full name of the failing id in package:type/entry form, so the
    // message points to the exact id to put back in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
