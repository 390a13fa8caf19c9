package org.velsatia.eticket.utils;

import android.content.Context;
import android.os.Handler;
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
            show(context,s);
        }

    }


    /**
     * Callable from any thread: the toast is shown on the main thread and this returns at once.
     */
    public static void show(Context context,String s){
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,s,Toast.LENGTH_LONG).show());

    }
}
