// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

import java.util.LinkedList;

/**
 * The BLE operations waiting to run on the headset, in order: 1 discover services, 2 read, 3 write, 4 ask for
 * notifications, 5 and 10 remote logs, 6 connected, 7 mode update done, 8 and 9 values read.
 */
class BPHeadsetOperationQueueInt {

    static class BLEOperation {
        private final int operationType;
        private final String serviceUuid;
        private final String characteristicUuid;
        private final String stringValue;
        private final int intValue;

        BLEOperation(int operationType, String serviceUuid, String characteristicUuid, String stringValue, int intValue) {
            this.operationType = operationType;
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.stringValue = stringValue;
            this.intValue = intValue;
        }

        int getOperationType() {
            return operationType;
        }

        String getServiceUuid() {
            return serviceUuid;
        }

        String getCharacteristicUuid() {
            return characteristicUuid;
        }

        /** The value to write when it is text; null when it is a number. */
        String getStringValue() {
            return stringValue;
        }

        int getIntValue() {
            return intValue;
        }
    }

    private final LinkedList<BLEOperation> operations = new LinkedList<>();

    synchronized void addOperation(int operationType) {
        operations.add(new BLEOperation(operationType, null, null, null, 0));
    }

    synchronized void addOperation(int operationType, String serviceUuid, String characteristicUuid) {
        operations.add(new BLEOperation(operationType, serviceUuid, characteristicUuid, null, 0));
    }

    /** value: a String to write as text, or an Integer to write as a number. */
    synchronized void addOperation(int operationType, String serviceUuid, String characteristicUuid, Object value) {
        if (value instanceof Integer) {
            operations.add(new BLEOperation(operationType, serviceUuid, characteristicUuid, null, (Integer) value));
        } else {
            operations.add(new BLEOperation(operationType, serviceUuid, characteristicUuid,
                    value == null ? null : value.toString(), 0));
        }
    }

    /** Takes the next operation off the queue; null when it is empty. */
    synchronized BLEOperation poll() {
        return operations.poll();
    }

    synchronized void clear() {
        operations.clear();
    }
}
