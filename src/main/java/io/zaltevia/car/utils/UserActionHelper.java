/*
 * Builds VIP status text and an expiring-soon check for the current user, from the distance
 * CalendarUtils.distanceTodayTime gives between today and the VIP end time. Either method falls
 * back to a fixed result instead of throwing.
 */
package io.zaltevia.car.utils;

import android.content.Context;

import io.zaltevia.car.R;
import io.zaltevia.common.user.FdUserManager;
import io.zaltevia.common.user.FdUserRole;
import io.zaltevia.lib_core.utils.CalendarUtils;

public class UserActionHelper {

    /**
     * Vip到期提示
     */
    public static String getVipExpiredStr(Context context)
    {
        // Stays empty if any step below throws.
        String dataStr = "";
        try {
            FdUserManager userManager = FdUserManager.INSTANCE;
            long datel = CalendarUtils.distanceTodayTime(context, userManager.getUser().getVipEndTime());
            // For values 1 to 29 the text shows datel+1, so datel 5 displays 6. The experience
            // role uses its own string.
            if(datel < 30&&datel>0)
            {
                if(userManager.getUserRole() == FdUserRole.EXPERIENCE)
                {
                    dataStr = String.format(context.getResources().getString(R.string.user_experience_remaining_days),datel+1);
                }
                else
                {
                    dataStr = String.format(context.getResources().getString(R.string.user_remaining_days),datel+1);
                }
            }
            else
                if(datel < 0)
            {
                // Negative distance: the text shows the end time formatted as yyyy.MM.dd.
                dataStr = context.getResources().getString(R.string.user_has_expired, CalendarUtils.getFormatTime(userManager.getUser().getVipEndTime(), "yyyy.MM.dd"));
            }
            else
            {
                // Reached for datel 0 and for 30 or more. The experience role still shows datel+1,
                // so 0 shows 1. Other roles get user_expired with the formatted end date.
                if(userManager.getUserRole() == FdUserRole.EXPERIENCE)
                {
                    dataStr = String.format(context.getResources().getString(R.string.user_experience_remaining_days),datel+1);
                }
                else
                {
                    dataStr = context.getResources().getString(R.string.user_expired, CalendarUtils.getFormatTime(userManager.getUser().getVipEndTime(), "yyyy.MM.dd"));
                }

            }
        }
        catch (Exception ex)
        {
            // fall back to an empty string
        }
        return dataStr;
    }

    /**
     * Vip是否快到期（30天内）
     */
    public static boolean isVipExpiredMonth(Context context)
    {
        try {
            long datetime= CalendarUtils.distanceTodayTime(context, FdUserManager.INSTANCE.getUser().getVipEndTime());
            // Past end times give negative values, which also count, so any distance below 30
            // returns true.
            return datetime <30;
        }
        catch (Exception ex)
        {
            // treat as expiring soon
        }
        // Reached only through the catch, so an exception gives true.
        return true;
    }
}
