/*
 * Runs as a background Android service that listens for a start-scan broadcast and, on a supported
 * device, opens MainActivity in a new task. onCreate starts an idle thread and registers the
 * receiver, and onDestroy unregisters it and interrupts the thread, so the two must stay paired.
 * On an unsupported device the receiver sends a separate broadcast instead.
 */
package com.selvelix.antocarplateid.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import com.selvelix.antocarplateid.MainActivity;
import com.selvelix.checkcarnumberlibs.utils.PrivateUtils;

public class CarPlateService extends Service {
    private static String CAR_PLATE_ACTION_REQ_START_SCAN = "com.selvelix.carplate.intent.action.start_scan";
    public CarPlateService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return super.onStartCommand(intent, START_FLAG_REDELIVERY, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        m_startThread.start();
        InitData();
    }

    private void InitData()
    {
        regBroadCast(true);
    }

    private void doStartPlate()
    {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // Needed because the activity is started from a service context, which has no task of its
        // own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    private BroadcastReceiver m_receiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String sAction = intent.getAction();
            if(TextUtils.isEmpty(sAction))return;
            // compareTo returns 0 only for an identical string, so this is an exact action match.
            if(CAR_PLATE_ACTION_REQ_START_SCAN.compareTo(sAction) == 0)
            {
                if(PrivateUtils.CheckDev()){
                    doStartPlate();
                }else {
                    // Unsupported device: tell listeners that the plate scanner was not opened
                    Intent in = new Intent();
                    in.setAction("com.selvelix.action.no_open_cpsb");
                    sendBroadcast(in);
                }
            }
        }
    };

    private void regBroadCast(boolean bReg)
    {
        if(bReg)
        {
            IntentFilter filter = new IntentFilter();
            // High priority lets this receiver run early among receivers of the same ordered
            // broadcast.
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            filter.addAction(CAR_PLATE_ACTION_REQ_START_SCAN);
            this.registerReceiver(m_receiver, filter);
        }else{
            // Must follow a prior registration of the same receiver; unregistering twice throws
            // IllegalArgumentException.
            this.unregisterReceiver(m_receiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        regBroadCast(false);
        m_startThread.interrupt();
    }

    // Idle background thread that keeps running for the service's lifetime
    private Thread m_startThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // Ends when onDestroy interrupts it.
            for(;;) try{
                Thread.sleep(5000);
            }catch (InterruptedException ex){
                return;
            }
        }
    });
}
