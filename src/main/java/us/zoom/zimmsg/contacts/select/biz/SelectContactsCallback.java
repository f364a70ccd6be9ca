/*
 * Defines the two notifications a contact picker receives: that a group was created, carrying
 * argument bundles, and that the picker should close.
 */
package us.zoom.zimmsg.contacts.select.biz;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface SelectContactsCallback {
    /**
     * 群创建成功回调
     */
    void onGroupCreated(@NonNull final Bundle oldArgs);
    /**
     * 关闭选择联系人界面
     */
    void closeSelectContacts();
}
