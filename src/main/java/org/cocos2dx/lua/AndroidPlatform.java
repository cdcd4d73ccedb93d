/*
 * Keeps one shared instance that holds the game's activity and shows toast messages through a
 * single reused toast. The login, logout, recharge, log, quit and lifecycle methods have empty
 * bodies, and getAutoLoginType returns an empty string.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.widget.Toast;

public class AndroidPlatform {

    public static final String LOG_TAG = "AndroidPlatform";
    private AppActivity mainActivity;

    private Toast toast = null;
    private String oldMsg = "";
    private long oneTime = 0;
    private long twoTime = 0;
    public static AndroidPlatform _inst = null;

    /**
     * Created on the first call; later calls return the same object.
     */
    public static AndroidPlatform getInst() {
        if (_inst == null) {
            _inst = new AndroidPlatform();
        }
        return _inst;
    }

    /**
     * Must run before showToastTips, which builds its toast from this activity.
     */
    public void init(AppActivity _mainActivity) {
        mainActivity = _mainActivity;
    }

    //预留一些activity生命周期事件的分发处理

    public void onStart(){
    }
    public void onRestart(){
    }
    public void onResume(){
    }
    public void onPause(){
    }
    public void onStop(){
    }
    public void onDestroy(){
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }
    public void onNewIntent(Intent intent) {
    }

    public void postEnterGameLogBySDK(String jsonStr){

    }

    public void login(String jsonStr){

    }

    public void logout(){

    }

    public void recharge(String jsonStr){

    }

    public void showToastTips(String tips){
        if (toast == null) {
            toast =  Toast.makeText(mainActivity, tips, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // Text equal to the last one is reshown only if the clock has moved on since the
            // previous call.
            if(tips.equals(oldMsg)){
                if(twoTime - oneTime > 0){
                    toast.show();
                }
            } else {
                // New text updates the existing toast instead of creating another.
                oldMsg = tips;
                toast.setText(tips);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    public void showQuitGame(){

    }

    public String getAutoLoginType(){
        return "";
    }

}
