/*
 * Builds the core device report map that a DataCollector hands back, pulling values from several
 * provider singletons and the shared SmAntiFraud.option settings. A static initializer decodes
 * every map key once through CodecUtils.decode, so the keys are in place before collectParams
 * first runs. Each collectParams call creates a fresh HashMap. The lowest bit of its flag chooses
 * between MD5-hashed and raw values. The notCollect set from the options can drop single entries,
 * and the keys are shared across calls through the lazily created singleton from getInstance.
 */
package com.ishumei.report;

import com.ishumei.provider.AppInfoProvider;
import com.ishumei.provider.NetworkInfoProvider;
import com.ishumei.provider.SdkInfoProvider;
import com.ishumei.provider.SimInfoProvider;
import com.ishumei.provider.SystemInfoProvider;
import com.ishumei.util.CodecUtils;
import com.ishumei.util.EncodeUtils;
import com.ishumei.smantifraud.SmAntiFraud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceInfoCollector implements DataCollector {

        /**
         * Map keys used by collectParams, each assigned once in the static initializer below and
         * read by every call afterwards; a key whose decode never ran stays null.
         */
        private static String listKey;

        private static String sdkKey;

        private static String platformKey;

        private static String simKey;

        private static String macKey;

        private static String hardwareKey;

        private static String osKey;

        private static String extraKey;

        private static String androidIdKey;

        private static String algorithmKey;

        private static String idKey;

        private static String imeiKey;

        private static String tagsKey;

        private static String serialKey;

        private static String phoneStateKey;

        private static String batteryKey;

        private static String typeKey;

        /**
         * Created lazily by getInstance and then reused, so every caller shares one collector.
         */
        private static DeviceInfoCollector instance = null;

        static{
            // One try guards all decodes, so an exception in any decode skips every assignment
            // after it: keys set earlier keep their values and the later ones stay null, and
            // HashMap accepts a null key, so puts under such keys land on one shared null entry.
            try {
                algorithmKey = CodecUtils.decode("8f8d96899e9c86");
                typeKey = CodecUtils.decode("8d8b868f9a");
                osKey = CodecUtils.decode("8b9e8d989a8ba08c9b94");
                idKey = CodecUtils.decode("9e9d8b929e9c");
                macKey = CodecUtils.decode("9e878f908c9a9b");
                imeiKey = CodecUtils.decode("9e96919990");
                platformKey = CodecUtils.decode("908c");
                androidIdKey = CodecUtils.decode("96929a96");
                sdkKey = CodecUtils.decode("96929a96ce");
                serialKey = CodecUtils.decode("96929a96cd");
                simKey = CodecUtils.decode("9e9b969b");
                phoneStateKey = CodecUtils.decode("8c91");
                hardwareKey = CodecUtils.decode("9e9d8b929e9c");
                batteryKey = CodecUtils.decode("8c92969b");
                listKey = CodecUtils.decode("919a8b");
                extraKey = CodecUtils.decode("9d90908b");
                tagsKey = CodecUtils.decode("9e8f8fb69b");
            }catch (Exception e){
                // keys that fail to decode stay null
            }
        }

        /**
         * Returns the single collector and creates it on the first call; the class is locked only
         * while instance is still null.
         */
        public static DeviceInfoCollector getInstance() {
            if (instance == null) {
                synchronized(DeviceInfoCollector.class) {
                    // Checked again under the lock because another thread may have created the
                    // instance between the outer check and acquiring the lock, and this keeps it
                    // to one construction.
                    if (instance == null) {
                        instance = new DeviceInfoCollector();
                    }
                }
            }

            return instance;
        }

        @Override
        public Map<String, Object> collectParams(int flag) {
            // A new map per call, so the caller owns the result and entries never carry over from
            // an earlier call.
            Map<String, Object> params = new HashMap<String, Object>();
            try{
                // Keys named in the options' notCollect set are left out of the map; a null set is
                // swapped for an empty one so the contains checks below run without a null test
                // and every entry is collected.
                Set<String> notCollect = SmAntiFraud.option.getNotCollect();
                if(notCollect == null){
                    notCollect = Collections.emptySet();
                }
                params.put(typeKey, "core");
                // Only bit 0 of flag counts: flag 3 gives 3 & 1 = 1, so "md5" and the hashed
                // branch, while flag 2 gives 0, so "none" and raw values.
                params.put(algorithmKey,(flag & 1) == 1 ? "md5" : "none");
                params.put(platformKey,"android");
                params.put(tagsKey,SmAntiFraud.option.getAppId());
                params.put(batteryKey,DeviceIdProvider.getInstance().typeKey());

                // lowest bit of flag selects hashed values
                if ((flag & 1) == 1){
                    // Hashed branch: every value goes through EncodeUtils.md5 before it is stored,
                    // under the same keys the raw branch uses.
                    if(!notCollect.contains(androidIdKey)){
                        params.put(androidIdKey, EncodeUtils.md5(NetworkInfoProvider.getInstance().getNetworkInfo()));
                    }
                    if(!notCollect.contains(simKey)){
                        params.put(simKey, EncodeUtils.md5(SmAntiFraud.option.getAndroidId()));
                    }
                    // The phone-state entry also needs the READ_PHONE_STATE permission; without it
                    // the entry is left out, just as if it were in notCollect.
                    if(!notCollect.contains(phoneStateKey) && EncodeUtils.hasPermission("android.permission.READ_PHONE_STATE"))
                    {
                        params.put(phoneStateKey, EncodeUtils.md5(SimInfoProvider.getInstance().getSimInfo(CodecUtils.decode("8d90d18c9a8d969e939190"))));
                    }
                    if(!notCollect.contains(hardwareKey)){
                        params.put(hardwareKey, EncodeUtils.md5(SystemInfoProvider.getInstance().getSystemInfo()));
                    }
                    if(!notCollect.contains(idKey)){
                        params.put(idKey, EncodeUtils.md5(AppInfoProvider.getInstance().getAppInfo()));
                    }
                    if(!notCollect.contains(listKey)){
                        // A null list is stored as the string "null", so the key is present even
                        // when the provider returns no list.
                        List<String> appList = SystemInfoProvider.getInstance().getList();
                        if (appList != null) {
                            // A new list sized to the source holds one hash per item, in the same
                            // order, so the provider's list is not modified.
                            List<String> hashedList = new ArrayList<String>(appList.size());
                            for (String item : appList) {
                                hashedList.add(EncodeUtils.md5(item));
                            }
                            params.put(listKey, hashedList);
                        } else {
                            params.put(listKey, "null");
                        }

                    }
                }else{
                    // Raw branch: the same keys and the same gating as above, with values stored
                    // exactly as the providers return them.
                    if(!notCollect.contains(androidIdKey)){
                        params.put(androidIdKey, NetworkInfoProvider.getInstance().getNetworkInfo());
                    }
                    if(!notCollect.contains(simKey)){
                        params.put(simKey,SmAntiFraud.option.getAndroidId());
                    }
                    if(!notCollect.contains(phoneStateKey) && EncodeUtils.hasPermission("android.permission.READ_PHONE_STATE")){
                        params.put(phoneStateKey, SimInfoProvider.getInstance().getSimInfo(CodecUtils.decode("8d90d18c9a8d969e939190")));
                    }
                    if(!notCollect.contains(hardwareKey)){
                        params.put(hardwareKey, SystemInfoProvider.getInstance().getSystemInfo());
                    }
                    if(!notCollect.contains(idKey)){
                        params.put(idKey, AppInfoProvider.getInstance().getAppInfo());
                    }
                    if(!notCollect.contains(listKey)){
                        List<String> appList = SystemInfoProvider.getInstance().getList();
                        if (appList != null) {
                            // The provider's list object itself is stored here, so any later
                            // change to it shows up in this map.
                            params.put(listKey, appList);
                        } else {
                            params.put(listKey, "null");
                        }
                    }

                }
                // Added outside both branches, so it appears for either flag value; it is missing
                // only when an earlier step threw.
                params.put(extraKey, SdkInfoProvider.getInstance().getSdkInfo());
            }catch (Exception e){
                // return whatever was collected so far
            }
            // On any exception the map holds just the entries put before the failure, in the order
            // the steps run above.
            return params;
        }

}
