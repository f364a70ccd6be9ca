/*
 * Dagger factory for MessageDao. get takes the ECDatabase from its provider and calls provideDao,
 * which obtains the DAO from MessageDaoModule. Nothing is cached, so each get repeats the module
 * call.
 */
package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageDaoFactory implements Factory<MessageDao> {
  public final Provider<ECDatabase> databaseProvider;

  public MessageDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    return provideDao(databaseProvider.get());
  }

  public static MessageDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new MessageDaoFactory(databaseProvider);
  }

  /**
   * Throws a NullPointerException if MessageDaoModule returns null, so the result is always
   * non-null.
   */
  public static MessageDao provideDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MessageDaoModule.INSTANCE.provideMessageDao(database));
  }

  /**
   * Does exactly what provideDao does: the same module call and the same null check.
   */
  public static MessageDao provideMessageDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MessageDaoModule.INSTANCE.provideMessageDao(database));
  }
}
