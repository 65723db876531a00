// Stand-in for javiersantos AppUpdater's AppUpdaterError (library not served); see AppUpdaterUtils.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    UPDATE_VARIES_BY_DEVICE
}
