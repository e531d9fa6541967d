/*
 * Computes a monthly home-loan payment from purchase price, down payment, annual rate and term:
 * principal and interest, insurance, property tax and mortgage insurance, each formatted as a
 * whole-dollar string. Term and rate start from the map held by the MortgageCalculatorDefaults
 * singleton, which also supplies the rate bounds, term list, standard down payment and PMI table.
 * Setters take typed strings, keep only digits and dots, and parse the rest. Setting the purchase
 * price fills in the down payment and insurance while they are still zero. Getters recompute from
 * the current fields on every call.
 */
package org.vp.android.apps.search.listingsearch.helpers;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class MortgageCalculator {
    private static final String _TAG = MortgageCalculator.class.getName();

    private static final String MORT_CALC_DEFAULTS = "MORT_CALC_DEFAULTS";

    /**
     * Term is in years and rate is an annual percent: mortgagePayment uses term*12 months and
     * rate/(12*100) per month.
     */
    private double term;
    private double rate;
    private double purchasePrice;
    private double downPayment;
    private double insurance;
    private double propertyTaxes;

    private String purchasePriceString;
    private String propertyTaxesString;
    private String totalPaymentString;

    /**
     * Rounds to whole dollars with grouping, so 1234.6 formats as "$1,235".
     */
    private DecimalFormat currencyFormat = new DecimalFormat("$###,###");

    private HashMap<String, Object> mortCalcDefaults;

    public MortgageCalculator(Context context)  {
        refreshMortCalcDefaults();
    }

    /**
     * Copies the current defaults map and resets term and rate, replacing any values the user set;
     * the other fields are left alone. Call it again after MortgageCalculatorDefaults reloads to
     * see the new values.
     */
    public void refreshMortCalcDefaults() {
        mortCalcDefaults = MortgageCalculatorDefaults.getInstance().getDefaults();

        // updating class defaults
        term = mortgageTermDefault();
        rate = mortgageRateDefault();
    }

    public double mortgageTermDefault() {
        return HashMapHelper.getDouble(mortCalcDefaults, "MORTGAGE_TERM_DEFAULT");
    }

    public double mortgageRateDefault() {
        return HashMapHelper.getDouble(mortCalcDefaults, "MORTGAGE_RATE_DEFAULT");
    }

    /**
     * MCView Setters
     */

    public void setPurchasePriceString(String inPurchasePriceString) {
        purchasePrice = doubleFromString(inPurchasePriceString);

        // Defaults are applied only while the fields are still zero, so user-entered values
        // survive a price change. Once filled, they are not recomputed for a new price. For
        // example, a price of 300000 with DOWN_PAYMENT_STANDARD "0.2" gives a down payment of
        // 60000 and insurance of (int)(300000*0.0035) = 1050.
        if (downPayment == 0) {
            updateWithDefaultDownPayment();
        }

        if (insurance == 0) {
            updateWithDefaultInsurance();
        }
    }

    /**
     * For example, 60000 down on 300000 gives 0.2, which formats as "20%" in an English locale. A
     * zero price returns the literal text "NaN" instead of dividing.
     */
    public String downPaymentPercentString() {
        if (purchasePrice == 0) {
            return "NaN";
        }
        double percentage = downPayment / purchasePrice;
        NumberFormat percentFormatter =  NumberFormat.getPercentInstance();
        percentFormatter.setMinimumFractionDigits(0);
        return percentFormatter.format(percentage);
    }

    /**
     * Takes a whole percent: "20" on a price of 300000 gives 60000. With no price set, the down
     * payment is forced to 0.
     */
    public void setDownPaymentPercentageString(String inDownPaymentPercentageString) {
        if(purchasePrice == 0) {
            downPayment = 0;
        } else {
            downPayment = (doubleFromString(inDownPaymentPercentageString) / 100.0) * purchasePrice;
        }
    }

    public double getTerm() {
        return term;
    }

    public String[] getTermList() {
        ArrayList<Object> termList = HashMapHelper.getArrayList(mortCalcDefaults, "MORTGAGE_TERM_LIST");
        if (termList.size() == 0) {
            return new String[0];
        } else {
            String[] stringTermList = new String[termList.size()];
            for (int i = 0; i < termList.size(); i++) {
                stringTermList[i] = StringHelper.strSafe(termList.get(i));
            }
            return stringTermList;
        }
    }

    public void setInsuranceString(String inInsuranceString) {
        insurance = doubleFromString(inInsuranceString);
    }

    public void setTermString(String inMortgageTermString) {
        term = doubleFromString(inMortgageTermString);
    }

    public double getRate() {
        return rate;
    }

    public int upperMtgRate()  {
        return StringHelper.intValue(strUpperMtgRate());
    }

    public String strUpperMtgRate()  {
        String returnString = "";
        // The list holds the lower bound at index 0 and the upper bound at index 1; an empty list
        // gives "".
        ArrayList<Object> rateArr = HashMapHelper.getArrayList(mortCalcDefaults, "MORTGAGE_RATE_BOUNDS");
        if (rateArr.size() > 0) {
            returnString = StringHelper.strSafe(rateArr.get(1));
        }
        return returnString;
    }

    public void setRateString(String inMortgageRateString) {
        rate = doubleFromString(inMortgageRateString);
    }

    public int lowerMtgRate()  {
        return StringHelper.intValue(strLowerMtgRate());
    }

    public String strLowerMtgRate()  {
        String returnString = "";
        ArrayList<Object> rateArr = HashMapHelper.getArrayList(mortCalcDefaults, "MORTGAGE_RATE_BOUNDS");
        if (rateArr.size() > 0) {
            returnString = StringHelper.strSafe(rateArr.get(0));
        }
        return returnString;
    }

    public void setDownPaymentString(String inDownPaymentString) {
        downPayment = doubleFromString(inDownPaymentString);
    }

    /**
     * MCView Getters
     */

    public String insurancePaymentString() {
        return priceFormatter(insurancePayment());
    }

    public String pmiPaymentString() {
        return priceFormatter(pmiPayment());
    }

    public String taxPaymentString() {
        return priceFormatter(taxPayment());
    }

    public String mortgagePaymentString() {
        return priceFormatter(mortgagePayment());
    }

    public String propertyTaxesString() {
        return priceFormatter(propertyTaxes);
    }

    public String insuranceString() {
        return priceFormatter(insurance);
    }

    public String termString() {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(0);
        return formatter.format(term);
    }

    /**
     * The rate is held as a percent, so 6.5 becomes 0.065 and formats as "6.50%".
     */
    public String rateString() {
        NumberFormat formatter = NumberFormat.getPercentInstance();
        formatter.setMinimumFractionDigits(2);
        return formatter.format(rate / 100.0);
    }

    public String purchasePriceString() {
        return priceFormatter(purchasePrice);
    }

    public String loanAmountString() {
        return priceFormatter(loanAmount());
    }

    public String downPaymentString() {
        return priceFormatter(downPayment);
    }

    public double getPurchasePrice() { return purchasePrice; }

    /**
     * Drops every character except digits and dots, so "$1,250.50" becomes "1250.50" and parses to
     * 1250.5. Minus signs are dropped too, so "-5" reads as 5.
     */
    private double doubleFromString(String inString) {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<Character> allowedCharacters = new ArrayList<Character>();
        allowedCharacters.add('.');
        allowedCharacters.add('0');
        allowedCharacters.add('1');
        allowedCharacters.add('2');
        allowedCharacters.add('3');
        allowedCharacters.add('4');
        allowedCharacters.add('5');
        allowedCharacters.add('6');
        allowedCharacters.add('7');
        allowedCharacters.add('8');
        allowedCharacters.add('9');
        for (int i=0; i < inString.length(); i++) {
            char currentCharacter = inString.charAt(i);
            if (allowedCharacters.contains(currentCharacter)) {
                stringBuilder.append(currentCharacter);
            }
        }
        return StringHelper.doubleValue(stringBuilder.toString());
    }

    public void setPropertyTaxesString(String inPropertyTaxesString) {
        propertyTaxes = doubleFromString(inPropertyTaxesString);
    }

    private void updateWithDefaultInsurance() {
        insurance = (int) (purchasePrice * 0.0035f);
    }

    private void updateWithDefaultDownPayment() {
        downPayment = purchasePrice * StringHelper.doubleValue(HashMapHelper.getString(mortCalcDefaults, "DOWN_PAYMENT_STANDARD"));
    }

    public String totalPaymentString() {
        return priceFormatter(totalPayment());
    }

    /**
     * Adds the four monthly parts; insurance and taxes are yearly amounts divided by 12.
     */
    private double totalPayment() {
        return mortgagePayment() + insurancePayment() + taxPayment() + pmiPayment();
    }

    /**************
     *
     * PMI
     */
    private double pmiPayment()  {
        if (purchasePrice == 0)   {
            return 0;
        }
        double percentFinanced = 1.00 - (downPayment / purchasePrice);
        double percentToMultiplyBy = getPMIForTermInYears((int)(term), percentFinanced);
        return (loanAmount() * percentToMultiplyBy) / 12.0;
    }

    /**
     * Returns 0 unless more than 80% is financed. Otherwise it scans PMI_RATES keys from high to
     * low and uses the first key the financed share reaches. For example, with keys "0.95", "0.90"
     * and "0.85" and a share of 0.92, "0.90" is picked. Its "20" column is used for terms under 30
     * years, and its "30" column otherwise.
     */
    private double getPMIForTermInYears(int inTerm, double percentFinanced)   {
        double localPercentMortgage = percentFinanced;
        double returnPercent = 0;
        if (localPercentMortgage >  0.80) {
            HashMap<String, Object> pmiRatesHashMap = HashMapHelper.getHashMap(mortCalcDefaults, "PMI_RATES");
            ArrayList<String> pmiRatesKeys = new ArrayList<>();
            for (String currentKey: pmiRatesHashMap.keySet()) {
                pmiRatesKeys.add(currentKey);
            }
            // The sort compares the key strings, not their numeric values.
            Collections.sort(pmiRatesKeys, Collections.reverseOrder());
            for (int i=0; i<pmiRatesKeys.size(); i++) {
                String currentKey = pmiRatesKeys.get(i);
                double currentPercent = StringHelper.doubleValue(currentKey);
                if (localPercentMortgage >= currentPercent) {
                    HashMap<String, Object> pmiHashMap = HashMapHelper.getHashMap(HashMapHelper.getHashMap(mortCalcDefaults, "PMI_RATES"), currentKey);
                    returnPercent = (inTerm < 30) ? HashMapHelper.getDouble(pmiHashMap, "20") : HashMapHelper.getDouble(pmiHashMap, "30");
                    break;
                }
            }
        }
        return returnPercent;
    }

    private double taxPayment()  {
        return propertyTaxes / 12.0;
    }

    private double insurancePayment()  {
        return insurance / 12.0;
    }

    /**
     * Uses the annuity formula payment = loan * r(1+r)^n / ((1+r)^n - 1). For example, 6% over 30
     * years gives r = 0.005 and n = 360, so (1.005)^360 ≈ 6.0226 and the factor ≈ 0.0059955. A
     * loan of 240000 then pays about 1438.92, shown as "$1,439".
     */
    public double mortgagePayment()  {
        double r = rate / (12 * 100);
        double n = 1.0;
        double p = term * 12;

        double z = Math.pow((r + n), p);
        double rZ = r * z;

        double zn = z - 1.0;

        // z is exactly 1 when the rate or the term is 0, which makes zn zero; the method returns 0
        // rather than dividing by it.
        if (zn == 0)  {
            return 0;
        } else  {
            double divr = rZ / zn;

            return loanAmount() * divr;
        }
    }

    private double loanAmount()  {
        return purchasePrice - downPayment;
    }

    public String priceFormatter(double inPrice) {
        String returnString = "";
        if (currencyFormat != null) {
            returnString = currencyFormat.format(inPrice);
        }
        return returnString;
    }
}
