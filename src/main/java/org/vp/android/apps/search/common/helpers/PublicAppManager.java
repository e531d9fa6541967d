/*
 * A single instance, created when the class loads, reads and writes KeywordText records through
 * DataHelper. Each method opens a new DataHelper for the given Context, makes one call and closes
 * it before returning, so no database handle is kept between calls. Results come back exactly as
 * DataHelper returns them.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;

import java.util.ArrayList;

import org.vp.android.apps.search.common.model.KeywordText;

public class PublicAppManager {

    private final static String _TAG = PublicAppManager.class.getName();

    /**
     * Created eagerly, and the private constructor keeps getInstance as the only way to reach it.
     */
    private static PublicAppManager ourInstance = new PublicAppManager();

    public static PublicAppManager getInstance() {
        return ourInstance;
    }

    private PublicAppManager() {
    }

    public ArrayList<KeywordText> getKeywordsWithField(Context context, String field) {
        VPLog.d(_TAG, "--- Start getKeywordsWithField ---");

        // A fresh DataHelper is opened per call, so each method can be used on its own without
        // setup.
        DataHelper dh = new DataHelper(context);
        ArrayList<KeywordText> keywords = dh.selectKeywordsWithField(field);
        dh.close();
        return keywords;
    }

    public KeywordText getKeywordByName(Context context, String keyword, String term) {
        VPLog.d(_TAG, "--- Start getKeywordByName ---");

        DataHelper dh = new DataHelper(context);
        KeywordText keywordText = dh.selectKeywordByName(keyword, term);
        dh.close();
        return keywordText;
    }

    public KeywordText getKeywordById(Context context, long keywordId) {
        VPLog.d(_TAG, "--- Start getKeywordById ---");

        DataHelper dh = new DataHelper(context);
        KeywordText keywordText = dh.selectKeywordById(keywordId);
        dh.close();
        return keywordText;
    }

    public void updateKeyword(Context context, KeywordText keywordText) {
        VPLog.d(_TAG, "--- Start getKeywordByName ---");

        DataHelper dh = new DataHelper(context);
        dh.updateKeyword(keywordText);
        dh.close();
    }

    public void insertKeyword(Context context, KeywordText keywordText) {
        VPLog.d(_TAG, "--- Start insertKeyword ---");

        DataHelper dh = new DataHelper(context);
        dh.addKeywordText(keywordText);
        dh.close();
    }

    public int deleteKeyword(Context context, long keywordId) {
        VPLog.d(_TAG, "--- Start deleteKeyword ---");

        DataHelper dh = new DataHelper(context);
        int numRowsDeleted = dh.deleteKeywordText(keywordId);
        dh.close();
        // The number of rows reported by DataHelper.deleteKeywordText, passed through unchanged.
        return numRowsDeleted;
    }
}
