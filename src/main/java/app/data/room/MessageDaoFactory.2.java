package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a MessageDao from the database on each get(); no scope is declared, so the module decides
 * whether instances are shared.
 */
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
    return provideMessageDao(databaseProvider.get());
  }

  public static MessageDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new MessageDaoFactory(databaseProvider);
  }

  /**
   * Throws when the module returns null, so injection never gets a null DAO.
   */
  public static MessageDao provideMessageDao(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MessageDaoModule.INSTANCE.provideMessageDao(database));
  }
}
