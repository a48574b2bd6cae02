/*
 * Callback that AppsWordAcrossAdapter invokes with the app name and package of each row it binds.
 */
package velvevel.wordgames;

interface AppInstallWordAcrossListiner {
    void appInstall(String appName, String packageName);
}
