/*
 * Draws random ints, doubles and floats from a new SecureRandom created on each call; the range
 * helpers shift and scale those draws.
 */
package us.zoom.libtools.utils;

import java.security.SecureRandom;

public class SecurityUtils {

    private static final String TAG = "ZmSecurityUtils";

    /**
     *
     * @param range the range
     * @return
     */
    public static int nextSecureInt(int range){
        SecureRandom random = new SecureRandom();
        byte numbers[] = new byte[32];
        random.nextBytes(numbers);
        return random.nextInt(range);
    }



    public static double nextSecureDouble(){
        SecureRandom random = new SecureRandom();
        byte numbers[] = new byte[32];
        random.nextBytes(numbers);
        return random.nextDouble();
    }

    /**
     *
     * @param point
     * @param offset
     * @return
     */
    public static float nextSecureFloatAround(float point,float offset){
        // Uses point minus and plus offset as the bounds: point 10 with offset 2 draws from [8,
        // 12).
        return nextSecureFloatInRange(point-offset,point+offset);
    }


    public static int nextSecureIntInRange(int start,int end){
        SecureRandom random = new SecureRandom();
        byte numbers[] = new byte[32];
        random.nextBytes(numbers);
        // nextInt(end-start) gives 0 to end-start-1, so start 5 and end 8 yield 5, 6 or 7. nextInt
        // throws when end does not exceed start.
        return random.nextInt(end-start)+start;
    }

    public static float nextSecureFloatInRange(float start,float end){
        SecureRandom random = new SecureRandom();
        byte numbers[] = new byte[32];
        random.nextBytes(numbers);
        // nextFloat lies in [0, 1) and is mapped linearly, so start 1, end 3 and a draw of 0.5
        // give 2.
        return random.nextFloat()*(end-start)+start;
    }
}
