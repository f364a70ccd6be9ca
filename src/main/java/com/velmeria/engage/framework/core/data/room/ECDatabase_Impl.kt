/*
 * Builds and caches this Room database's data-access objects and tells Room how to open, watch and
 * clear its tables. Each DAO is made by a companion factory the first time its accessor is called,
 * kept in a lazy field, and the same instance is returned afterwards. The invalidation tracker and
 * clearAllTables use the same 32 table names, so every table that is watched is also emptied on
 * clear. getRequiredTypeConverterClasses pairs each DAO type the accessors return with a class
 * list taken from the implementation type that backs it. The companion also has a second set of
 * factories, plus a hook that lets the open delegate start the tracker on a live connection.
 */
package com.velmeria.engage.framework.core.data.room

import app.data.room.ApprovedContentStore
import app.data.room.BrandDao
import app.data.room.BrandDaoImpl
import app.data.room.ChannelDao
import app.data.room.ChannelDaoImpl
import app.data.room.ClmSessionDao
import app.data.room.ClmSessionDaoImpl
import app.data.room.CommonHcpDao
import app.data.room.ContentDao
import app.data.room.ContentDao2
import app.data.room.ContentEnvelopeRepositoryImpl
import app.data.room.GroupDao
import app.data.room.HcpCommonDaoImpl
import app.data.room.HcpDao
import app.data.room.HcpDao2
import app.data.room.HcpDaoImpl
import app.data.room.MeetingDao
import app.data.room.MeetingDaoImpl
import app.data.room.MeetingRefDao
import app.data.room.MeetingRefDaoImpl
import app.data.room.MessageDao
import app.data.room.MessageDaoImpl
import app.data.room.NotificationDao
import app.data.room.NotificationDaoImpl
import app.data.room.OfficeDao
import app.data.room.OfficeDaoImpl
import app.data.room.OfficeMemberDao
import app.data.room.OfficeMemberDaoImpl
import app.data.room.PendingInviteDao
import app.data.room.PendingInviteRepositoryImpl
import app.data.room.RepDao
import app.data.room.RepDao2

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

/**
 * Implements ECDatabase's abstract DAO accessors. Every DAO implementation is built with this
 * database instance as its only argument.
 */
@StabilityInferred(parameters = 0)
public class ECDatabase_Impl : ECDatabase() {
    /**
     * A plain `by lazy` uses Kotlin's default synchronized mode, so each DAO is built at most once
     * even if several threads call its accessor first at the same time.
     */
    private val _brandDao by lazy { createBrandDao(this) }

    /**
     * The factory here returns a RepDao, and repDao() hands it out typed as RepDao2. This field's
     * name is not a guide to which factory fills it.
     */
    private val _repDao2 by lazy { createChannelDao(this) }

    private val _channelDao by lazy { createGroupDao(this) }

    private val _groupDao by lazy { createHcpDaoImpl(this) }

    private val _hcpDao2 by lazy { createOfficeDao(this) }

    private val _messageDao by lazy { createMessageDaoImpl(this) }

    /**
     * Holding the Lazy object itself works the same as `by lazy`. The only difference is that the
     * accessor must read `.value`, and the first read is what runs the factory.
     */
    private val _contentDao2: Lazy<ContentDao2> = lazy { createMessageDao(this) }

    private val _commonHcpDao: Lazy<CommonHcpDao> = lazy { createNoticeDao(this) }

    private val _notificationDao: Lazy<NotificationDao> = lazy { createContentDao(this) }

    private val _pendingInviteDao: Lazy<PendingInviteDao> = lazy { createRegulatoryDao(this) }

    private val _meetingDao: Lazy<MeetingDao> = lazy { createPendingInviteDao(this) }

    private val _meetingRefDao: Lazy<MeetingRefDao> = lazy { createMeetingRefDao(this) }

    private val _officeDao: Lazy<OfficeDao> = lazy { createCountryDao(this) }

    private val _officeMemberDao: Lazy<OfficeMemberDao> = lazy { createPhoneDao(this) }

    private val _clmSessionDao: Lazy<ClmSessionDao> = lazy { createChannelHcpDao(this) }

    private val _contentDao by lazy { createContentEnvelopeDao(this) }

    /**
     * Every call builds a new RoomSchemaDelegate bound to this instance.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    /**
     * Observers are told only about changes to tables in this list, so a table missing from it
     * never invalidates queries. The shadow-table and view maps are empty, so no FTS shadow tables
     * or views are mapped. The spread operator passes the array as the vararg of table names.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        database = this,
        shadowTablesMap = mutableMapOf<String, String>(),
        viewTables = mutableMapOf<String, Set<String>>(),
        tableNames = *arrayOf<String>("reps", "rep_countries", "groups", "rep_brands", "hcps", "hcp_common_hcps", "rep_common_hcps", "notifications", "pending_invites", "meeting_refs", "meetings", "messages", "channels", "channel_hcps", "channel_reps", "approved_content", "content_envelope", "brand_resource_content", "brands", "rep_brand_contacts", "brand_resources", "brand_responses", "regulatory_links", "office_phones", "offices", "hcp_offices", "my_offices", "contact_offices", "office_members", "office_hours", "remote_clm_participants", "remote_clm_sessions"),
    )

    /**
     * The true flag tells Room the schema has foreign keys, so it can handle constraint checks
     * while it deletes rows. The names are the same 32 tables as the tracker's list, in the same
     * order.
     */
    public override fun clearAllTables(): Unit = performClear(
        true,
        "reps",
        "rep_countries",
        "groups",
        "rep_brands",
        "hcps",
        "hcp_common_hcps",
        "rep_common_hcps",
        "notifications",
        "pending_invites",
        "meeting_refs",
        "meetings",
        "messages",
        "channels",
        "channel_hcps",
        "channel_reps",
        "approved_content",
        "content_envelope",
        "brand_resource_content",
        "brands",
        "rep_brand_contacts",
        "brand_resources",
        "brand_responses",
        "regulatory_links",
        "office_phones",
        "offices",
        "hcp_offices",
        "my_offices",
        "contact_offices",
        "office_members",
        "office_hours",
        "remote_clm_participants",
        "remote_clm_sessions",
    )

    /**
     * Each key is the abstract type an accessor returns, and each value comes from the class that
     * backs it, even where the method has a different name. For example, RepDao2 maps to
     * RepDao.emptyClassList() because repDao() is backed by a RepDao, and PendingInviteDao maps to
     * PendingInviteRepositoryImpl.getRequiredTables(). The map is rebuilt on every call.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(BrandDao::class, BrandDaoImpl.Companion.getRequiredConverters())
        _typeConvertersMap.put(RepDao2::class, RepDao.Companion.emptyClassList())
        _typeConvertersMap.put(ChannelDao::class, ChannelDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(GroupDao::class, HcpDaoImpl.Companion.getRequiredConverters())
        _typeConvertersMap.put(HcpDao2::class, HcpDao.getRequiredConverters())
        _typeConvertersMap.put(MessageDao::class, MessageDaoImpl.Companion.getRequiredConverters())
        _typeConvertersMap.put(ContentDao2::class, ApprovedContentStore.getRequiredConverters())
        _typeConvertersMap.put(CommonHcpDao::class, HcpCommonDaoImpl.getEmptyKClassList())
        _typeConvertersMap.put(NotificationDao::class,
                NotificationDaoImpl.Companion.getRequiredConverters())
        _typeConvertersMap.put(PendingInviteDao::class,
                PendingInviteRepositoryImpl.Companion.getRequiredTables())
        _typeConvertersMap.put(MeetingDao::class, MeetingDaoImpl.getEmptyTypes())
        _typeConvertersMap.put(MeetingRefDao::class, MeetingRefDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(OfficeDao::class, OfficeDaoImpl.Companion.getRequiredConverters())
        _typeConvertersMap.put(OfficeMemberDao::class,
                OfficeMemberDaoImpl.Companion.getRequiredConverters())
        _typeConvertersMap.put(ClmSessionDao::class, ClmSessionDaoImpl.getEntityClasses())
        _typeConvertersMap.put(ContentDao::class, ContentEnvelopeRepositoryImpl.Companion.getRequiredTables())
        return _typeConvertersMap
    }

    /**
     * Returns a new empty set each time, so no auto-migration spec classes are declared.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * The spec map passed in is not read, and the result is always an empty list, so this class
     * supplies no auto migrations.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * These accessors are what trigger the lazy factories. Callers never build DAOs themselves and
     * always get the cached instance.
     */
    public override fun brandDao(): BrandDao = _brandDao

    public override fun repDao(): RepDao2 = _repDao2

    public override fun channelDao(): ChannelDao = _channelDao

    public override fun groupDao(): GroupDao = _groupDao

    public override fun hcpDao(): HcpDao2 = _hcpDao2

    public override fun messageDao(): MessageDao = _messageDao

    /**
     * Reading `.value` runs createMessageDao once, and the ApprovedContentStore it returns is
     * served as ContentDao2.
     */
    public override fun contentDao2(): ContentDao2 = _contentDao2.value

    public override fun commonHcpDao(): CommonHcpDao = _commonHcpDao.value

    public override fun notificationDao(): NotificationDao = _notificationDao.value

    public override fun pendingInviteDao(): PendingInviteDao = _pendingInviteDao.value

    public override fun meetingDao(): MeetingDao = _meetingDao.value

    public override fun meetingRefDao(): MeetingRefDao = _meetingRefDao.value

    public override fun officeDao(): OfficeDao = _officeDao.value

    public override fun officeMemberDao(): OfficeMemberDao = _officeMemberDao.value

    public override fun clmSessionDao(): ClmSessionDao = _clmSessionDao.value

    /**
     * Served as ContentDao from a ContentEnvelopeRepositoryImpl, the same class whose
     * getRequiredTables() fills the ContentDao entry in the converter map.
     */
    public override fun contentDao(): ContentDao = _contentDao

    companion object {
        public const val stabilityVersion: Int = 8

        /**
         * The create factories feed the lazy fields one to one. Each returns a new instance on
         * every call, so caching happens only in the fields. The factory name and the type it
         * returns do not always agree.
         */
        public fun createBrandDao(_db: ECDatabase_Impl): BrandDaoImpl = BrandDaoImpl(_db)

        /**
         * Builds the RepDao that backs repDao().
         */
        public fun createChannelDao(_db: ECDatabase_Impl): RepDao = RepDao(_db)

        /**
         * Builds the ChannelDaoImpl that channelDao() serves.
         */
        public fun createGroupDao(_db: ECDatabase_Impl): ChannelDaoImpl = ChannelDaoImpl(_db)

        public fun createHcpDaoImpl(_db: ECDatabase_Impl): HcpDaoImpl = HcpDaoImpl(_db)

        /**
         * Builds the HcpDao that hcpDao() serves as HcpDao2.
         */
        public fun createOfficeDao(_db: ECDatabase_Impl): HcpDao = HcpDao(_db)

        public fun createMessageDaoImpl(_db: ECDatabase_Impl): MessageDaoImpl = MessageDaoImpl(_db)

        public fun createMessageDao(_db: ECDatabase_Impl): ApprovedContentStore =
                ApprovedContentStore(_db)

        public fun createNoticeDao(_db: ECDatabase_Impl): HcpCommonDaoImpl =
                HcpCommonDaoImpl(_db)

        public fun createContentDao(_db: ECDatabase_Impl): NotificationDaoImpl =
                NotificationDaoImpl(_db)

        public fun createRegulatoryDao(_db: ECDatabase_Impl): PendingInviteRepositoryImpl =
                PendingInviteRepositoryImpl(_db)

        /**
         * Builds a MeetingDaoImpl, which backs meetingDao() and not pendingInviteDao().
         */
        public fun createPendingInviteDao(_db: ECDatabase_Impl): MeetingDaoImpl =
                MeetingDaoImpl(_db)

        public fun createMeetingRefDao(_db: ECDatabase_Impl): MeetingRefDaoImpl =
                MeetingRefDaoImpl(_db)

        /**
         * Builds the OfficeDaoImpl behind officeDao().
         */
        public fun createCountryDao(_db: ECDatabase_Impl): OfficeDaoImpl = OfficeDaoImpl(_db)

        public fun createPhoneDao(_db: ECDatabase_Impl): OfficeMemberDaoImpl =
                OfficeMemberDaoImpl(_db)

        /**
         * Builds the ClmSessionDaoImpl behind clmSessionDao().
         */
        public fun createChannelHcpDao(_db: ECDatabase_Impl): ClmSessionDaoImpl =
                ClmSessionDaoImpl(_db)

        public fun createContentEnvelopeDao(_db: ECDatabase_Impl): ContentEnvelopeRepositoryImpl =
                ContentEnvelopeRepositoryImpl(_db)

        /**
         * The new factories build the same implementation types as the create ones, but every call
         * returns a separate object that is not the one cached in the lazy fields, so any state
         * held inside a DAO instance is not shared. For example, newRepDao gives a BrandDaoImpl
         * just as createBrandDao does.
         */
        public fun newRepDao(_db: ECDatabase_Impl): BrandDaoImpl = BrandDaoImpl(_db)

        public fun newGroupDao(_db: ECDatabase_Impl): ChannelDaoImpl = ChannelDaoImpl(_db)

        public fun newNoticeDao(_db: ECDatabase_Impl): HcpCommonDaoImpl =
                HcpCommonDaoImpl(_db)

        public fun newMessageDao(_db: ECDatabase_Impl): ApprovedContentStore =
                ApprovedContentStore(_db)

        public fun newAccountDao(_db: ECDatabase_Impl): ContentEnvelopeRepositoryImpl =
                ContentEnvelopeRepositoryImpl(_db)

        public fun newHcpDao(_db: ECDatabase_Impl): HcpDaoImpl = HcpDaoImpl(_db)

        public fun newOfficeDao(_db: ECDatabase_Impl): HcpDao = HcpDao(_db)

        public fun newPendingInviteDao(_db: ECDatabase_Impl): MeetingDaoImpl = MeetingDaoImpl(_db)

        public fun newMeetingRefDao(_db: ECDatabase_Impl): MeetingRefDaoImpl =
                MeetingRefDaoImpl(_db)

        /**
         * Returns a MessageDaoImpl, the same type that createMessageDaoImpl builds for
         * messageDao().
         */
        public fun newBrandDao(_db: ECDatabase_Impl): MessageDaoImpl = MessageDaoImpl(_db)

        public fun newContentDao(_db: ECDatabase_Impl): NotificationDaoImpl =
                NotificationDaoImpl(_db)

        public fun newCountryDao(_db: ECDatabase_Impl): OfficeDaoImpl = OfficeDaoImpl(_db)

        public fun newPhoneDao(_db: ECDatabase_Impl): OfficeMemberDaoImpl =
                OfficeMemberDaoImpl(_db)

        /**
         * Returns a PendingInviteRepositoryImpl, the type that backs pendingInviteDao().
         */
        public fun newRegulatoryDao(_db: ECDatabase_Impl): PendingInviteRepositoryImpl =
                PendingInviteRepositoryImpl(_db)

        public fun newChannelHcpDao(_db: ECDatabase_Impl): ClmSessionDaoImpl =
                ClmSessionDaoImpl(_db)

        /**
         * Returns a RepDao like createChannelDao, as a new instance and not the one repDao()
         * caches.
         */
        public fun newChannelDao(_db: ECDatabase_Impl): RepDao = RepDao(_db)

        // Lets the open delegate reach the protected tracker initialization.
        public fun initInvalidationTracker(_db: ECDatabase_Impl, connection: SQLiteConnection): Unit
                = _db.internalInitInvalidationTracker(connection)
    }
}
