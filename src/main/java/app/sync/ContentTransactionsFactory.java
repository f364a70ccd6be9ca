/*
 * Wires seven providers into ChannelMessageRepository. The constructor and create both store the
 * providers without reading them. Each get reads every provider once and passes the values to
 * newInstance, which always builds a new repository. The constructor's positional order therefore
 * fixes which provider feeds which repository argument, so a maintainer reordering parameters must
 * keep create, the constructor, newInstance and get in step.
 */
package app.sync;

import app.data.room.BrandDao;
import app.data.room.ChannelDao;
import app.data.room.ContentDao;
import app.data.room.ContentDao2;
import app.data.room.MessageDao;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ChannelMessageRepository, which needs seven dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentTransactionsFactory implements Factory<ChannelMessageRepository> {
    public final Provider<BrandDao> brandDaoProvider;
    public final Provider<ChannelDao> channelDaoProvider;
    /**
     * Supplies ContentDao, even though the name suggests an envelope DAO; keep this name paired
     * with that type.
     */
    public final Provider<ContentDao> contentEnvelopeDaoProvider;
    /**
     * Supplies ContentDao2, not ContentDao; the two similar field names are easy to swap by
     * mistake.
     */
    public final Provider<ContentDao2> contentDaoProvider;
    public final Provider<ECDatabase> ecDatabaseProvider;
    public final Provider<MessageDao> messageDaoProvider;
    public final Provider<ContactRepository> personTransactionsProvider;

    /**
     * Fourth parameter is the ContentDao2 provider and fifth the ContentDao provider; the same
     * order appears in create and newInstance.
     */
    public ContentTransactionsFactory(Provider<ECDatabase> ecDatabaseProvider, Provider<ChannelDao> channelDaoProvider, Provider<MessageDao> messageDaoProvider, Provider<ContentDao2> contentDaoProvider, Provider<ContentDao> contentEnvelopeDaoProvider, Provider<BrandDao> brandDaoProvider, Provider<ContactRepository> personTransactionsProvider) {
        this.ecDatabaseProvider = ecDatabaseProvider;
        this.channelDaoProvider = channelDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.contentDaoProvider = contentDaoProvider;
        this.contentEnvelopeDaoProvider = contentEnvelopeDaoProvider;
        this.brandDaoProvider = brandDaoProvider;
        this.personTransactionsProvider = personTransactionsProvider;
    }

    public static ContentTransactionsFactory create(Provider<ECDatabase> ecDatabaseProvider, Provider<ChannelDao> channelDaoProvider, Provider<MessageDao> messageDaoProvider, Provider<ContentDao2> contentDaoProvider, Provider<ContentDao> contentEnvelopeDaoProvider, Provider<BrandDao> brandDaoProvider, Provider<ContactRepository> personTransactionsProvider) {
        return new ContentTransactionsFactory(ecDatabaseProvider, channelDaoProvider, messageDaoProvider, contentDaoProvider, contentEnvelopeDaoProvider, brandDaoProvider, personTransactionsProvider);
    }

    /**
     * Argument order mirrors the ChannelMessageRepository constructor: database, channel, message,
     * ContentDao2, ContentDao, brand, contacts.
     */
    public static ChannelMessageRepository newInstance(ECDatabase eCDatabase, ChannelDao channelDao, MessageDao messageDao, ContentDao2 contentDao2, ContentDao contentDao, BrandDao brandDao, ContactRepository contactRepository) {
        return new ChannelMessageRepository(eCDatabase, channelDao, messageDao, contentDao2, contentDao, brandDao, contactRepository);
    }

    @Override
    public ChannelMessageRepository get() {
        // contentDaoProvider fills the ContentDao2 slot and contentEnvelopeDaoProvider the
        // ContentDao slot, matching newInstance's fourth and fifth parameters.
        return newInstance(this.ecDatabaseProvider.get(), this.channelDaoProvider.get(), this.messageDaoProvider.get(), this.contentDaoProvider.get(), this.contentEnvelopeDaoProvider.get(), this.brandDaoProvider.get(), this.personTransactionsProvider.get());
    }
}
