package org.velsatia.eticket.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * One shared Toast is reused, so quick repeated calls replace the text instead of queueing.
     */
    static Toast toast;

    public static void showOld(Context context,String s){

        try{
            if(toast!=null){
                toast.setText(s);
            }else {
                toast= Toast.makeText(context,s,Toast.LENGTH_LONG);
            }
            toast.show();
        }catch (Exception e){
            Looper.prepare();
            Toast.makeText(context,s,Toast.LENGTH_LONG).show();
            Looper.loop();
        }

    }


    /**
     * Needs a thread with no Looper yet. loop() does not return afterwards.
     */
    public static void show(Context context,String s){
        Looper.prepare();
        Toast.makeText(context,s,Toast.LENGTH_LONG).show();
        Looper.loop();

    }
}
