/*
 * Shows a dialog that lists UPnP devices found by the Cling service and casts the stored URL to
 * the device the user taps. The constructor calls init, which inflates the layout, wires the list
 * and registry listeners, binds the service and registers a receiver for transport-state
 * broadcasts. Once the service connects, the registry listener is attached and a search starts,
 * and device add and remove events reach the adapter on the UI thread. Each broadcast becomes a
 * handler message that updates the play control's state or shows a toast. Callers must call
 * destroy to unbind, unregister and tear down the shared managers.
 */
package com.cyvatix.androidupnpdemo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvatix.androidupnpdemo.R;
import com.cyvatix.androidupnpdemo.control.ClingPlayControl;
import com.cyvatix.androidupnpdemo.control.callback.ControlCallback;
import com.cyvatix.androidupnpdemo.entity.ClingDevice;
import com.cyvatix.androidupnpdemo.entity.ClingDeviceList;
import com.cyvatix.androidupnpdemo.entity.IDevice;
import com.cyvatix.androidupnpdemo.entity.IResponse;
import com.cyvatix.androidupnpdemo.listener.BrowseRegistryListener;
import com.cyvatix.androidupnpdemo.listener.DeviceListChangedListener;
import com.cyvatix.androidupnpdemo.service.ClingUpnpService;
import com.cyvatix.androidupnpdemo.service.manager.ClingManager;
import com.cyvatix.androidupnpdemo.service.manager.DeviceManager;
import com.cyvatix.androidupnpdemo.util.Utils;

public class SearchDeviceDialog extends Dialog {

    /**
     * Holds the constructor's context cast to Activity, because runOnUiThread, bindService and
     * registerReceiver are all called on it.
     */
    private Activity mContext;
    private ArrayAdapter<ClingDevice> mDevicesAdapter;
    private ListView mDeviceList;
    private TextView searching;
    /**
     * Read only when a list item is tapped, so setUrl must run before the user picks a device, or
     * null is passed to play.
     */
    private String url;

    /**
     * The no-argument Handler uses the looper of the thread that builds the dialog, so broadcast
     * and failure callbacks show toasts and change state on that thread.
     */
    private Handler mHandler = new InnerHandler();

    private final class InnerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The state codes are 1 for playing, 2 for paused and 3 for stopped, and play() checks
            // for 3 to choose between starting a new URL and resuming.
            switch (msg.what) {

                case PLAY_ACTION:
                    Toast.makeText(mContext, "正在投放", Toast.LENGTH_SHORT).show();
                    mClingPlayControl.setCurrentState(1);
                    break;
                case PAUSE_ACTION:
                    mClingPlayControl.setCurrentState(2);
                    break;
                case STOP_ACTION:
                    mClingPlayControl.setCurrentState(3);
                    break;
                case TRANSITIONING_ACTION:
                    Toast.makeText(mContext,"正在连接",Toast.LENGTH_SHORT).show();
                    break;
                case ERROR_ACTION:
                    Toast.makeText(mContext, "投放失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * 动作查看当前视频播放状态
     */
    public static final int PLAY_ACTION = 0xa1;
    public static final int PAUSE_ACTION = 0xa2;
    public static final int STOP_ACTION = 0xa3;
    public static final int TRANSITIONING_ACTION = 0xa4;
    public static final int ERROR_ACTION = 0Xa5;


    /**
     * Keeps the current playback state, which only the handler writes and play() reads.
     */
    private ClingPlayControl mClingPlayControl = new ClingPlayControl();


    /**
     * Its change listener is set in initListeners before bindServices runs, so it is ready before
     * the registry can report any device.
     */
    private BrowseRegistryListener mBrowseRegistryListener = new BrowseRegistryListener();

    private BroadcastReceiver mTransportStateBroadcastReceiver;


    public SearchDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = (Activity) context;
        init();
    }


    /**
     * 绑定服务
     */
    private void bindServices() {
        Intent upnpServiceIntent = new Intent(mContext, ClingUpnpService.class);
        // BIND_AUTO_CREATE starts the service if needed, and the connection callback arrives
        // later, so no search runs inside the constructor.
        mContext.bindService(upnpServiceIntent, mUpnpServiceConnection, Context.BIND_AUTO_CREATE);
    }


    private void initListeners() {
        mDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before any checks, so even a null item or a device without an
                // inner device still dismisses it.
                dismiss();
                ClingDevice item = mDevicesAdapter.getItem(position);
                if (Utils.isNull(item)) {
                    return;
                }
                // The selection is stored before the inner device is checked, so a ClingDevice
                // with a null getDevice() is still selected but nothing is played.
                ClingManager.getInstance().setSelectedDevice(item);
                if (Utils.isNull(item.getDevice())) {
                    return;
                }

                play(url);
            }
        });
        mBrowseRegistryListener.setOnDeviceListChangedListener(new DeviceListChangedListener() {
            public void onDeviceAdded(final IDevice device) {
                // Registry callbacks can come from a non-UI thread, and the adapter and views may
                // only be changed on the UI thread.
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mDevicesAdapter.add((ClingDevice) device);
                        // The searching label is hidden on the first add and is not shown again,
                        // even if later removals empty the list.
                        searching.setVisibility(View.GONE);
                    }
                });
            }

            public void onDeviceRemoved(final IDevice device) {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        mDevicesAdapter.remove((ClingDevice) device);
                    }
                });
            }
        });
    }


    private ServiceConnection mUpnpServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            ClingUpnpService localService = ((ClingUpnpService.LocalBinder) service).getService();
            ClingManager upnpServiceManager = ClingManager.getInstance();
            // The service and device manager are set first, and searchDevices runs last, after the
            // listener is added, so devices found by the search reach the adapter.
            upnpServiceManager.setUpnpService(localService);
            upnpServiceManager.setDeviceManager(new DeviceManager());
            upnpServiceManager.getRegistry().addListener(mBrowseRegistryListener);

            upnpServiceManager.searchDevices();
        }

        public void onServiceDisconnected(ComponentName componentName) {
            // Clears only the service reference, and nothing here rebinds or adds the listener
            // again.
            ClingManager.getInstance().setUpnpService(null);
        }
    };


    private void initView() {
        mDeviceList = findViewById(R.id.lv_devices);
        searching = findViewById(R.id.searching);
        mDevicesAdapter = new DevicesAdapter(mContext);
        mDeviceList.setAdapter(mDevicesAdapter);
    }


    private void play(String url) {
        // State 3 (stopped) starts the stored URL with playNew, and any other state resumes with
        // play, which takes no URL.
        if (mClingPlayControl.getCurrentState() == 3) {
            mClingPlayControl.playNew(url, new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    // 不在此更新状态
                }

                @Override
                public void fail(IResponse response) {
                    // Success is ignored because state changes come only from the transport
                    // broadcasts, and a failure posts ERROR_ACTION so its toast appears on the
                    // handler thread.
                    mHandler.sendEmptyMessage(ERROR_ACTION);
                }
            });
        } else {
            mClingPlayControl.play(new ControlCallback() {
                @Override
                public void success(IResponse response) {
                    // 播放成功不在这里更新状态，
                }

                @Override
                public void fail(IResponse response) {
                    mHandler.sendEmptyMessage(ERROR_ACTION);
                }
            });
        }
    }


    private void registerReceivers() {

        // Registered on the activity, so destroy must unregister it or the activity leaks the
        // receiver.
        mTransportStateBroadcastReceiver = new TransportStateBroadcastReceiver();
        // 要取消注册
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cyvatix.androidupnpdemo.action.playing");
        intentFilter.addAction("com.cyvatix.androidupnpdemo.action.paused_playback");
        intentFilter.addAction("com.cyvatix.androidupnpdemo.action.stopped");
        intentFilter.addAction("com.cyvatix.androidupnpdemo.action.transitioning");

        mContext.registerReceiver(mTransportStateBroadcastReceiver, intentFilter);
    }


    private class TransportStateBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the four registered actions maps to exactly one handler message, and any
            // other action is ignored.
            if ("com.cyvatix.androidupnpdemo.action.playing".equals(intent.getAction())) {
                mHandler.sendEmptyMessage(PLAY_ACTION);
            } else if ("com.cyvatix.androidupnpdemo.action.paused_playback".equals(intent.getAction())) {
                mHandler.sendEmptyMessage(PAUSE_ACTION);
            } else if ("com.cyvatix.androidupnpdemo.action.stopped".equals(intent.getAction())) {
                mHandler.sendEmptyMessage(STOP_ACTION);
            } else if ("com.cyvatix.androidupnpdemo.action.transitioning".equals(intent.getAction())) {
                mHandler.sendEmptyMessage(TRANSITIONING_ACTION);
            }
        }
    }


    public void destroy() {
        // Drops pending messages first, so no toast or state change runs after teardown.
        mHandler.removeCallbacksAndMessages(null);
        mContext.unbindService(mUpnpServiceConnection);
        mContext.unregisterReceiver(mTransportStateBroadcastReceiver);
        // Resets the shared singletons, so a new dialog must bind and search again before devices
        // appear.
        ClingManager.getInstance().destroy();
        ClingDeviceList.getInstance().destroy();
    }


    public void init() {
        // The layout must be set before initView looks up views, and initView must run before
        // initListeners uses mDeviceList and the adapter.
        setContentView(R.layout.activity_dialog);
        initView();
        initListeners();
        bindServices();
        registerReceivers();
    }


    public void setUrl(String url) {
        this.url = url;
    }


}
