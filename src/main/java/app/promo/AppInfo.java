/*
 * Mutable record of one promoted app's strings, filled field by field from parsed JSON.
 */
package app.promo;

public class AppInfo {

    public String packageName;
    public String appLink;
    public String nativeIcon;
    public String title;
    public String description;

}
