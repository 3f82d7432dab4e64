/*
 * Converts a millisecond duration into the largest whole unit it reaches. The result is a map
 * holding the truncated count under "value" and the unit name under "unit".
 */
package com.renvazo.orchestration.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TimeUtil {

    private static final long SECONDS_IN_MILLIS = TimeUnit.SECONDS.toMillis(1);
    private static final long MINUTE_IN_MILLIS = TimeUnit.MINUTES.toMillis(1);
    private static final long HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1);
    private static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);
    
    /**
     * Get time value and unit of output
     *
     * @param time time in milliseconds
     * @return map with time value and unit of output
     */
    public static Map<String, Object> getUnitByMillis(long time) {
        long expiry;
        String unit = null;
        // The checks run from the largest unit down, so a branch is taken only when no larger unit
        // fits. For example, 5,400,000 ms fails the day test and gives 1 hour, and the leftover 30
        // minutes are truncated away.
        if (time >= DAY_IN_MILLIS){ 
           expiry = TimeUnit.MILLISECONDS.toDays(time);
           unit = "day";
        }
        else if (time >= HOUR_IN_MILLIS){
           expiry = TimeUnit.MILLISECONDS.toHours(time);
           unit = "hour";
        }
        else if (time >= MINUTE_IN_MILLIS){
          expiry = TimeUnit.MILLISECONDS.toMinutes(time);
          unit = "minute";
        }
        else if (time >= SECONDS_IN_MILLIS){
           expiry = time / SECONDS_IN_MILLIS;
           unit = "second";
        }
        else{
           // Below one second, including zero and negative input, the raw millisecond count is
           // returned unchanged.
           expiry = time;
           unit = "ms";
        }
        
        Map<String, Object> expiryDetail = new HashMap<String, Object>();
        
        expiryDetail.put("value", expiry);
        expiryDetail.put("unit", unit);
        
        return expiryDetail;
    }

    
    private TimeUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
