/*
 * Declares the Room database over the listed entity tables at schema version 4, and exposes one
 * DAO accessor per data area. Room generates the concrete subclass behind the abstract class. The
 * four transaction helpers wrap Room's runInTransaction in RxJava3 sources:
 * completableTransaction, plus the Maybe, Observable and Single variants below. The block runs
 * atomically each time the returned source is subscribed, not when the helper is called. If the
 * block throws, the transaction is rolled back and the error reaches the subscriber as onError.
 */
package com.velmeria.engage.framework.core.data.room

import app.converters.DateConverter
import app.data.entity.ApprovedContentEntity
import app.data.entity.BrandEntity
import app.data.entity.BrandResourceContentEntity
import app.data.entity.BrandResourceEntity
import app.data.entity.BrandResponseEntity
import app.data.entity.ChannelEntity
import app.data.entity.ChannelHcp
import app.data.entity.ChannelRep
import app.data.entity.ContactOfficeEntity
import app.data.entity.ContentEnvelopeEntity
import app.data.entity.GroupEntity
import app.data.entity.HcpCommonHcp
import app.data.entity.HcpEntity
import app.data.entity.HcpOffice
import app.data.entity.MeetingEntity
import app.data.entity.MeetingRefEntity
import app.data.entity.MessageEntity
import app.data.entity.NotificationEntity
import app.data.entity.MyOfficeEntity
import app.data.entity.OfficeEntity
import app.data.entity.OfficeHourEntity
import app.data.entity.OfficeMemberEntity
import app.data.entity.OfficePhoneEntity
import app.data.entity.PendingInviteEntity
import app.data.entity.RegLinkEntity
import app.data.entity.RemoteClmParticipantEntity
import app.data.entity.RemoteClmSessionEntity
import app.data.entity.RepBrand
import app.data.entity.RepBrandContact
import app.data.entity.RepCommonHcp
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.room.BrandDao
import app.data.room.ChannelDao
import app.data.room.ClmSessionDao
import app.data.room.CommonHcpDao
import app.data.room.ContentDao
import app.data.room.ContentDao2
import app.data.room.GroupDao
import app.data.room.HcpDao2
import app.data.room.MeetingDao
import app.data.room.MeetingRefDao
import app.data.room.MessageDao
import app.data.room.NotificationDao
import app.data.room.OfficeDao
import app.data.room.OfficeMemberDao
import app.data.room.PendingInviteDao
import app.data.room.RepDao2
import app.datetime.fromNullableCallable

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.Callable

/**
 * Changing any listed entity's columns means raising version. Room then needs a migration from 4
 * to the new value, or it fails when the database is opened. With exportSchema = true, Room writes
 * each version's schema to a JSON file when a schema location is configured for the build.
 */
@Database(entities = [
    RepEntity::class,
    RepCountry::class,
    GroupEntity::class,
    RepBrand::class,
    HcpEntity::class,
    HcpCommonHcp::class,
    RepCommonHcp::class,
    NotificationEntity::class,
    PendingInviteEntity::class,
    MeetingRefEntity::class,
    MeetingEntity::class,
    MessageEntity::class,
    ChannelEntity::class,
    ChannelHcp::class,
    ChannelRep::class,
    ApprovedContentEntity::class,
    ContentEnvelopeEntity::class,
    BrandResourceContentEntity::class,
    BrandEntity::class,
    RepBrandContact::class,
    BrandResourceEntity::class,
    BrandResponseEntity::class,
    RegLinkEntity::class,
    OfficePhoneEntity::class,
    OfficeEntity::class,
    HcpOffice::class,
    MyOfficeEntity::class,
    ContactOfficeEntity::class,
    OfficeMemberEntity::class,
    OfficeHourEntity::class,
    RemoteClmParticipantEntity::class,
    RemoteClmSessionEntity::class
], version = 4, exportSchema = true)
/**
 * Registers the converter for every entity and DAO in this database, so the types it converts can
 * appear in any of their columns or query parameters.
 */
@TypeConverters(DateConverter::class)
abstract class ECDatabase : RoomDatabase()  {
    /**
     * Each accessor is implemented by Room's generated code, and callers get DAOs here instead of
     * constructing them.
     */
    abstract fun pendingInviteDao(): PendingInviteDao
    abstract fun repDao(): RepDao2
    abstract fun hcpDao(): HcpDao2
    abstract fun commonHcpDao(): CommonHcpDao
    abstract fun notificationDao(): NotificationDao
    abstract fun groupDao(): GroupDao
    abstract fun meetingRefDao(): MeetingRefDao
    abstract fun meetingDao(): MeetingDao
    abstract fun clmSessionDao(): ClmSessionDao
    abstract fun messageDao(): MessageDao
    abstract fun channelDao(): ChannelDao
    abstract fun brandDao(): BrandDao
    abstract fun contentDao2(): ContentDao2
    abstract fun contentDao(): ContentDao
    abstract fun officeDao(): OfficeDao
    abstract fun officeMemberDao(): OfficeMemberDao

    //-------------- FUNCTIONS TO HANDLE DATABASE TRANSACTIONS ---------------//

    //----------------------------- RxJava3 Transactions -----------------------------//

    fun completableTransaction(transaction: () -> Unit) =
        Completable.fromRunnable { runInTransaction(Runnable { transaction() }) }

    /**
     * Uses fromNullableCallable from app.datetime rather than a plain RxJava factory, so how a
     * null result from the block is surfaced is decided there. Each subscription opens a fresh
     * transaction and reruns the block.
     */
    fun <T> maybeTransaction(transaction: () -> T) = fromNullableCallable {
        runInTransaction(Callable { transaction() })
    }

    /**
     * Emits the single value returned by the block, then completes. A null result becomes an error
     * because RxJava3 forbids null emissions.
     */
    fun <T> observableTransaction(transaction: () -> T) =
        Observable.fromCallable { runInTransaction(Callable { transaction() }) }

    /**
     * Suits blocks that always return a non-null value. A null return signals onError with a
     * NullPointerException, and an exception inside the block also arrives as onError after the
     * rollback.
     */
    fun <T> singleTransaction(transaction: () -> T) =
        Single.fromCallable { runInTransaction(Callable { transaction() }) }
}
