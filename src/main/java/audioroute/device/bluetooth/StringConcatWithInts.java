/*
 * Returns first, firstNumber, second and secondNumber in order, with the numbers written in
 * decimal.
 */
package audioroute.device.bluetooth;

public final class StringConcatWithInts {
    public static String concatWithInts(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }
}
