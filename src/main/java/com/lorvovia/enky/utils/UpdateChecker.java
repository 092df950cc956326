package com.lorvovia.enky.utils;

import com.lorvovia.enky.main.XPItem;

/**
 * Would read the files feed for a newer version; reading it is not built yet, so it reports none.
 */
public class UpdateChecker {

    public UpdateChecker(XPItem plugin, String url) {
    }

    public boolean updateNeeded() {
        return false;
    }

    public String getVersion() {
        return null;
    }

    public String getLink() {
        return null;
    }
}
