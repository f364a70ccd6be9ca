/*
 * Defines, creates, removes and checks the local SQLite schema that Room opens for
 * ECDatabase_Impl, at schema version 4. Room drives the class: createAllTables builds the tables
 * and indexes on a fresh file and stamps room_master_table with the identity hash given to the
 * constructor, and dropAllTables removes the entity tables. onOpen turns on foreign key
 * enforcement on the connection it is given, and onValidateSchema compares the live tables with
 * hard-coded expectations. createAllTables, dropAllTables and onValidateSchema describe the same
 * tables, so a column, key or index changed in one must be changed in the other two, and the
 * version and hash must move in step.
 */
package com.velmeria.engage.framework.core.data.room

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The constructor passes Room the schema version and two fixed hash strings. Room checks the
 * identity hash stored in room_master_table against them when it opens an existing file.
 * createAllTables writes the same identity string into that table, so the literal here and the one
 * in the INSERT must stay identical. The database reference is used only in onOpen, where it is
 * handed to ECDatabase_Impl.initInvalidationTracker.
 */
class RoomSchemaDelegate(private val database: ECDatabase_Impl) :
    RoomOpenDelegate(/* version = */ 4, /* identityHash = */ "ef676f8649eeaf51d509cf6e0ba399e2",
        /* legacyHash = */ "04c341b7a9da5819129df6d6ec33b191") {

    /**
     * Runs one statement at a time in a fixed order. Each CREATE uses IF NOT EXISTS, so on a file
     * that already holds a table the statement leaves that table and its rows as they are, even
     * when its columns differ from this definition. Some tables are created before the tables they
     * reference, such as reps before groups and messages before channels. SQLite resolves foreign
     * key targets when rows change, not when a table is declared, so this order is accepted.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Columns without NOT NULL, such as email, title and phone, may hold NULL. The INTEGER NOT
        // NULL flags isContact, invitePending, samplesAllowed and inactive have no DEFAULT, so
        // every insert must supply them. groupId is NOT NULL, so with foreign keys on, each rep
        // must point at an existing groups row, and deleting that group deletes the rep along with
        // everything that cascades from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reps` (`email` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `rawDisplayName` TEXT, `id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `title` TEXT, `phone` TEXT, `photoUrl` TEXT, `isContact` INTEGER NOT NULL, `invitePending` INTEGER NOT NULL, `samplesAllowed` INTEGER NOT NULL, `roleCategory` TEXT NOT NULL, `notes` TEXT, `channelType` TEXT NOT NULL, `invitedNotificationId` TEXT, `inactive` INTEGER NOT NULL, `hcpInitiatedSchLink` TEXT, `dbcLink` TEXT, `profileShareLink` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the child side of the groups key, so the cascade from a group delete and lookups
        // of reps by group can find matching rows without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reps_groupId` ON `reps` (`groupId`)")
        // The composite primary key lets one rep hold several country codes but rejects a second
        // copy of the same (repId, countryCode) pair. repId is the key's leftmost column, so the
        // key's own index already serves lookups by repId, and no separate index is created for
        // it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rep_countries` (`repId` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`repId`, `countryCode`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // groups declares no foreign keys and sits at the root of the cascade chain through reps.
        // Removing one group can therefore remove reps and, in turn, their countries, brand links,
        // channel memberships, meetings, notifications, messages and presented sessions.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `photoUrl` TEXT, PRIMARY KEY(`id`))")
        // Links reps to brands with a sortOrder that the schema constrains only by NOT NULL. The
        // primary key rejects a duplicate pair. Both parents cascade, so deleting either the rep
        // or the brand removes the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rep_brands` (`repId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`repId`, `brandId`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // onValidateSchema expects both of these indexes by name, so removing or renaming either
        // one here without the same change there makes validation fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rep_brands_repId` ON `rep_brands` (`repId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rep_brands_brandId` ON `rep_brands` (`brandId`)")
        // hcps declares no outgoing foreign keys, so it can be created at any point in this
        // sequence. Many tables below reference it. Deleting an hcps row cascades into common-HCP
        // pairs, notifications, messages, channel and office memberships, office links and remote
        // session participants that name it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hcps` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `rawDisplayName` TEXT, `countryCode` TEXT NOT NULL, `isPrescriber` INTEGER NOT NULL, `velmeriaId` TEXT, `degree` TEXT, `specialty` TEXT, `title` TEXT, `isContact` INTEGER NOT NULL, `invitePending` INTEGER NOT NULL, `photoUrl` TEXT, `invitedNotificationId` TEXT, `deleted` INTEGER NOT NULL, `crmAccountId` TEXT, PRIMARY KEY(`id`))")
        // Both columns reference hcps, so a row disappears when either HCP is deleted. The primary
        // key blocks a repeated (hcpId, commonHcpId) pair, but the schema does not tie (A, B) to
        // (B, A). Each direction is its own row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hcp_common_hcps` (`hcpId` TEXT NOT NULL, `commonHcpId` TEXT NOT NULL, PRIMARY KEY(`hcpId`, `commonHcpId`), FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`commonHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each side gets its own index, so each of the two cascades from hcps can locate its rows.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hcp_common_hcps_hcpId` ON `hcp_common_hcps` (`hcpId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hcp_common_hcps_commonHcpId` ON `hcp_common_hcps` (`commonHcpId`)")
        // Same shape as hcp_common_hcps, except that the first side is a rep. Deleting either the
        // rep or the HCP removes the pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rep_common_hcps` (`repId` TEXT NOT NULL, `commonHcpId` TEXT NOT NULL, PRIMARY KEY(`repId`, `commonHcpId`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`commonHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rep_common_hcps_repId` ON `rep_common_hcps` (`repId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rep_common_hcps_commonHcpId` ON `rep_common_hcps` (`commonHcpId`)")
        // hcpId and repId are both nullable, and SQLite skips the foreign key check for a NULL
        // child value. A notification may therefore name an HCP, a rep, both or neither, and it is
        // removed by cascade when a named parent goes. The time is split over epochSecond,
        // nanosecondOfSecond and timeZone. The schedule columns join their group name directly to
        // the field name with no separator, as in scheduleDetailsdate, so queries must use these
        // exact spellings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `hcpId` TEXT, `repId` TEXT, `inviteMessage` TEXT, `isNew` INTEGER NOT NULL, `unreadMessages` INTEGER, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `scheduleDetailsdate` TEXT, `scheduleDetailstimeslot` TEXT, `scheduleAdvDetailsdateTime` TEXT, `scheduleAdvDetailsmeetingType` TEXT, `scheduleAdvDetailsofficeName` TEXT, `scheduleAdvDetailsphoneNumber` TEXT, `scheduleAdvDetailsphoneExtension` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each nullable key column has its own index, so cascades from hcps and from reps can find
        // the notifications that point at the deleted row.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_hcpId` ON `notifications` (`hcpId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_repId` ON `notifications` (`repId`)")
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id the rowid, and SQLite records the highest id
        // used in its sqlite_sequence table, so ids of deleted invites are not issued again. Every
        // name field here is nullable, and the table has no foreign keys, so an invite row does
        // not depend on any rep or HCP row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_invites` (`email` TEXT, `firstName` TEXT, `lastName` TEXT, `displayName` TEXT, `degree` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL)")
        // The timestamp parts carry the prefix timestamp joined directly to each name, giving
        // timestampepochSecond, timestampnanosecondOfSecond and timestamptimeZone. The table has
        // no foreign keys, so its rows are not removed by deleting meetings or reps.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_refs` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `timestampepochSecond` INTEGER NOT NULL, `timestampnanosecondOfSecond` INTEGER NOT NULL, `timestamptimeZone` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // repId is nullable, so a meeting need not belong to a rep. When it does, deleting the rep
        // deletes the meeting. The start time uses the start prefix on the three timestamp parts,
        // as startepochSecond, startnanosecondOfSecond and starttimeZone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meetings` (`id` TEXT NOT NULL, `repId` TEXT, `attendeeId` TEXT NOT NULL, `password` TEXT NOT NULL, `title` TEXT, `startepochSecond` INTEGER NOT NULL, `startnanosecondOfSecond` INTEGER NOT NULL, `starttimeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Backs the cascade from reps and lookups of meetings by rep.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meetings_repId` ON `meetings` (`repId`)")
        // The column named index is an SQL keyword and works here only because it is
        // backtick-quoted, so any hand-written query must quote it the same way. Seven foreign
        // keys point at hcps, reps and channels, each with ON DELETE CASCADE, so removing the
        // sender, a shared contact, the original author or the channel removes the message.
        // messages references channels while channels references messages. The cycle is accepted
        // because SQLite checks keys when data changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `index` INTEGER NOT NULL, `body` TEXT, `senderRepId` TEXT, `senderHcpId` TEXT, `sharedContactHcpId` TEXT, `sharedContactRepId` TEXT, `nonce` TEXT, `external` INTEGER NOT NULL, `isFailed` INTEGER NOT NULL, `originalAuthorRepId` TEXT, `originalAuthorHcpId` TEXT, `brandResourceId` TEXT, `forwardedComment` TEXT, `type` TEXT, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`senderHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`senderRepId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sharedContactHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sharedContactRepId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`channelId`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`originalAuthorHcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`originalAuthorRepId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Orders messages by channel, then by epochSecond. Because channelId is the leftmost
        // column, this index also covers the channelId foreign key, and there is no separate
        // channelId index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_channelId_epochSecond` ON `messages` (`channelId`, `epochSecond`)")
        // One index for each of the six nullable person columns, so each cascade from hcps or reps
        // can locate the affected messages without a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_senderHcpId` ON `messages` (`senderHcpId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_senderRepId` ON `messages` (`senderRepId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_sharedContactRepId` ON `messages` (`sharedContactRepId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_sharedContactHcpId` ON `messages` (`sharedContactHcpId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_originalAuthorHcpId` ON `messages` (`originalAuthorHcpId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_originalAuthorRepId` ON `messages` (`originalAuthorRepId`)")
        // lastMessageId uses ON DELETE SET NULL instead of CASCADE, so deleting the referenced
        // message clears the pointer and keeps the channel. For example, deleting a message that a
        // channel points to leaves that channel with a NULL lastMessageId and all its other
        // columns intact. unreadCount is the one nullable INTEGER in this table, while partial,
        // active and isTestChannel are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `unreadCount` INTEGER, `partial` INTEGER NOT NULL, `partialEmail` TEXT, `lastMessageId` TEXT, `active` INTEGER NOT NULL, `isTestChannel` INTEGER NOT NULL, `epochSecond` INTEGER NOT NULL, `nanosecondOfSecond` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`lastMessageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        // Lets SQLite find the channels that point at a message when that message is deleted and
        // their lastMessageId must be set to NULL.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_lastMessageId` ON `channels` (`lastMessageId`)")
        // Records which HCPs are in which channels. Only hcpId gets an index, because channelId is
        // the leftmost column of the primary key and that key's index covers lookups by channel.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `channel_hcps` (`channelId` TEXT NOT NULL, `hcpId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `hcpId`), FOREIGN KEY(`channelId`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_hcps_hcpId` ON `channel_hcps` (`hcpId`)")
        // Same pattern for reps: a rep appears at most once per channel, and the row goes when
        // either the channel or the rep is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `channel_reps` (`channelId` TEXT NOT NULL, `repId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `repId`), FOREIGN KEY(`channelId`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_reps_repId` ON `channel_reps` (`repId`)")
        // messageId is the primary key, so a message has at most one approved_content row. The id
        // and contentId columns beside it are required but not unique. The row is deleted along
        // with its message.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `approved_content` (`messageId` TEXT NOT NULL, `id` TEXT NOT NULL, `contentId` TEXT NOT NULL, `message` TEXT NOT NULL, `header` TEXT, `footer` TEXT, `footerMap` TEXT, `linkImageUrl` TEXT, `linkUrl` TEXT, `linkBody` TEXT, `linkName` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Holds one optional fragments text per message, keyed and cascaded by messageId in the
        // same way as approved_content.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_envelope` (`messageId` TEXT NOT NULL, `fragments` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This key uses ON DELETE NO ACTION, unlike its sibling tables. With foreign keys on,
        // deleting a message that still has a brand_resource_content row makes the deleting
        // statement fail. A channel or sender delete that cascades into such a message fails the
        // same way. brandId here has no foreign key, so editing or deleting a brands row leaves
        // these columns as they are.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `brand_resource_content` (`messageId` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceTitle` TEXT NOT NULL, `resourceSubheader` TEXT, `resourceIcon` TEXT NOT NULL, `resourceType` TEXT NOT NULL, `resourceValue` TEXT NOT NULL, `brandId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `brandNonProprietaryName` TEXT, `brandRegStatement` TEXT, `regLinkList` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // brands declares no outgoing foreign keys. hasPage and cardVisible are NOT NULL INTEGER
        // flags, and primaryColor and secondaryColor are required text. Several tables below
        // reference it and cascade from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `brands` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nonProprietaryName` TEXT, `website` TEXT, `regTitle` TEXT, `regText` TEXT, `brandCompanyName` TEXT, `brandCompanyLogo` TEXT, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `hasPage` INTEGER NOT NULL, `cardVisible` INTEGER NOT NULL, `regStatement` TEXT, `regStatementHtml` TEXT, PRIMARY KEY(`id`))")
        // Matches rep_brands in columns, keys and cascades, but it is a separate table with its
        // own index names. onValidateSchema checks it through the RepBrareLix variables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rep_brand_contacts` (`repId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`repId`, `brandId`), FOREIGN KEY(`repId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Both indexes are named after rep_brand_contacts and must match the names listed in
        // onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rep_brand_contacts_repId` ON `rep_brand_contacts` (`repId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rep_brand_contacts_brandId` ON `rep_brand_contacts` (`brandId`)")
        // Each resource belongs to one brand through the NOT NULL brandId and is deleted with it.
        // Its text id is supplied on insert, not generated.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `brand_resources` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `brandId` TEXT NOT NULL, `title` TEXT NOT NULL, `subheader` TEXT, `icon` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_brand_resources_brandId` ON `brand_resources` (`brandId`)")
        // brandId alone is the primary key, so a brand has at most one row of contactCount and
        // connectionCount, and the row is removed with the brand.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `brand_responses` (`brandId` TEXT NOT NULL, `contactCount` INTEGER NOT NULL, `connectionCount` INTEGER NOT NULL, PRIMARY KEY(`brandId`), FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Links get a generated integer id instead of using linkId as the key, so the same linkId
        // can appear more than once, even for one brand. brandId is indexed for the cascade from
        // brands.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `regulatory_links` (`brandId` TEXT NOT NULL, `linkId` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`brandId`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_regulatory_links_brandId` ON `regulatory_links` (`brandId`)")
        // References offices, which is created two statements later, and SQLite accepts this as it
        // does the other forward references. id is generated, so one office may hold several rows
        // with the same number and label.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `office_phones` (`number` TEXT NOT NULL, `extension` TEXT, `label` TEXT NOT NULL, `officeId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_office_phones_officeId` ON `office_phones` (`officeId`)")
        // offices is a root table with no foreign keys. office_phones, office_hours, hcp_offices,
        // my_offices, contact_offices and office_members all cascade from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offices` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `postalCode` TEXT, `countryCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Lists an HCP's offices with a required sortOrder. Both sides cascade, and both get their
        // own index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hcp_offices` (`hcpId` TEXT NOT NULL, `officeId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`hcpId`, `officeId`), FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hcp_offices_hcpId` ON `hcp_offices` (`hcpId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_hcp_offices_officeId` ON `hcp_offices` (`officeId`)")
        // officeId alone is the key, so an office appears here at most once, and its row goes when
        // the office is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `my_offices` (`officeId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`officeId`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Also keyed by officeId alone, even though contactCount is declared first. Column order
        // does not change the key, and onValidateSchema gives officeId, not contactCount, primary
        // key position 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_offices` (`contactCount` INTEGER NOT NULL, `officeId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`officeId`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Records which HCPs belong to which offices. The composite key blocks duplicate pairs,
        // and both parents cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `office_members` (`officeId` TEXT NOT NULL, `hcpId` TEXT NOT NULL, PRIMARY KEY(`officeId`, `hcpId`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_office_members_officeId` ON `office_members` (`officeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_office_members_hcpId` ON `office_members` (`hcpId`)")
        // Each hours row has a generated id, so an office may hold several rows for the same day
        // and startTime. day and durationMins are plain integers with no range check in the
        // schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `office_hours` (`day` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `durationMins` INTEGER NOT NULL, `officeId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_office_hours_officeId` ON `office_hours` (`officeId`)")
        // References remote_clm_sessions, created by the next statement, and hcps. A participant
        // row goes when either its session or its HCP is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_clm_participants` (`sessionId` TEXT NOT NULL, `hcpId` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `hcpId`), FOREIGN KEY(`sessionId`) REFERENCES `remote_clm_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hcpId`) REFERENCES `hcps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_clm_participants_sessionId` ON `remote_clm_participants` (`sessionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_clm_participants_hcpId` ON `remote_clm_participants` (`hcpId`)")
        // presenterId is NOT NULL and cascades from reps. Deleting a rep therefore removes the
        // sessions that rep presents and, through the participants key, their participant rows.
        // Start and expiration times use the start and expiration prefixes on the three timestamp
        // parts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_clm_sessions` (`id` TEXT NOT NULL, `pin` TEXT NOT NULL, `presenterId` TEXT NOT NULL, `startepochSecond` INTEGER NOT NULL, `startnanosecondOfSecond` INTEGER NOT NULL, `starttimeZone` TEXT NOT NULL, `expirationepochSecond` INTEGER NOT NULL, `expirationnanosecondOfSecond` INTEGER NOT NULL, `expirationtimeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`presenterId`) REFERENCES `reps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_clm_sessions_presenterId` ON `remote_clm_sessions` (`presenterId`)")
        // Room's bookkeeping table. It is created here but is not listed in dropAllTables, so it
        // survives a full drop.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed primary key keeps a single row that is overwritten each
        // time tables are created. The string must equal the identityHash passed to the
        // constructor, or Room treats the file as built for a different schema the next time it
        // opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef676f8649eeaf51d509cf6e0ba399e2')")
    }

    /**
     * Drops the entity tables in declaration order. Each DROP uses IF EXISTS, so a partly built
     * file does not stop the run, and SQLite drops a table's indexes with it, so no DROP INDEX is
     * needed. A table added to createAllTables also needs a line here. Otherwise it would survive
     * a drop, and CREATE TABLE IF NOT EXISTS would skip it on the rebuild, leaving its old columns
     * in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `reps`")
        connection.execSQL("DROP TABLE IF EXISTS `rep_countries`")
        connection.execSQL("DROP TABLE IF EXISTS `groups`")
        connection.execSQL("DROP TABLE IF EXISTS `rep_brands`")
        connection.execSQL("DROP TABLE IF EXISTS `hcps`")
        connection.execSQL("DROP TABLE IF EXISTS `hcp_common_hcps`")
        connection.execSQL("DROP TABLE IF EXISTS `rep_common_hcps`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `pending_invites`")
        connection.execSQL("DROP TABLE IF EXISTS `meeting_refs`")
        connection.execSQL("DROP TABLE IF EXISTS `meetings`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
        connection.execSQL("DROP TABLE IF EXISTS `channels`")
        connection.execSQL("DROP TABLE IF EXISTS `channel_hcps`")
        connection.execSQL("DROP TABLE IF EXISTS `channel_reps`")
        connection.execSQL("DROP TABLE IF EXISTS `approved_content`")
        connection.execSQL("DROP TABLE IF EXISTS `content_envelope`")
        connection.execSQL("DROP TABLE IF EXISTS `brand_resource_content`")
        connection.execSQL("DROP TABLE IF EXISTS `brands`")
        connection.execSQL("DROP TABLE IF EXISTS `rep_brand_contacts`")
        connection.execSQL("DROP TABLE IF EXISTS `brand_resources`")
        connection.execSQL("DROP TABLE IF EXISTS `brand_responses`")
        connection.execSQL("DROP TABLE IF EXISTS `regulatory_links`")
        connection.execSQL("DROP TABLE IF EXISTS `office_phones`")
        connection.execSQL("DROP TABLE IF EXISTS `offices`")
        connection.execSQL("DROP TABLE IF EXISTS `hcp_offices`")
        connection.execSQL("DROP TABLE IF EXISTS `my_offices`")
        connection.execSQL("DROP TABLE IF EXISTS `contact_offices`")
        connection.execSQL("DROP TABLE IF EXISTS `office_members`")
        connection.execSQL("DROP TABLE IF EXISTS `office_hours`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_clm_participants`")
        // This is the last entity table. room_master_table is not dropped, and the next
        // createAllTables overwrites its identity row instead.
        connection.execSQL("DROP TABLE IF EXISTS `remote_clm_sessions`")
    }

    /**
     * Nothing runs after creation, so the tables start empty.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign keys off by default on a connection. Without this line, none of
        // the CASCADE or SET NULL actions above would run, and rows could hold ids that point at
        // nothing.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Passes the owning database and this connection to
        // ECDatabase_Impl.initInvalidationTracker after foreign keys are enabled.
        ECDatabase_Impl.initInvalidationTracker(database, connection)
    }

    /**
     * Runs before migrations. dropFtsSyncTriggers is a Room helper that removes Room's full-text
     * sync triggers from the connection. createAllTables declares no virtual tables.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs after migrations. onValidateSchema is where the migrated result is checked.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Builds the expected TableInfo for each table in the same order as createAllTables, reads the
     * live definition with TableInfo.read, and returns at the first difference. For example, if
     * reps matches but rep_countries lacks its foreign key, the result names rep_countries and no
     * later table is examined, so fixing one mismatch can expose the next. When the result is
     * invalid, Room stops opening the database and reports this message.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keys are column names. The whole map is compared with the columns read from the
        // database, so an extra or missing column on either side counts as a mismatch.
        val _columnsReps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column takes the name, declared type, notNull flag, primary key position,
        // default value and origin. Here notNull false matches email having no NOT NULL, position
        // 0 means the column is outside the primary key, and a null default matches the absence of
        // any DEFAULT clause in createAllTables.
        _columnsReps.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("rawDisplayName", TableInfo.Column("rawDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 1 marks id as the only primary key column, matching PRIMARY KEY(`id`).
        _columnsReps.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("isContact", TableInfo.Column("isContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("invitePending", TableInfo.Column("invitePending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("samplesAllowed", TableInfo.Column("samplesAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("roleCategory", TableInfo.Column("roleCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("channelType", TableInfo.Column("channelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("invitedNotificationId", TableInfo.Column("invitedNotificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("inactive", TableInfo.Column("inactive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("hcpInitiatedSchLink", TableInfo.Column("hcpInitiatedSchLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("dbcLink", TableInfo.Column("dbcLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReps.put("profileShareLink", TableInfo.Column("profileShareLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // ForeignKey takes, in order, the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. The action strings must match the
        // clauses declared in createAllTables.
        val _foreignKeysReps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysReps.add(TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION", listOf("groupId"), listOf("id")))
        val _indicesReps: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index takes the name, a unique flag, the columns and one sort order per column. false
        // and ASC match a plain CREATE INDEX with neither UNIQUE nor DESC.
        _indicesReps.add(TableInfo.Index("index_reps_groupId", false, listOf("groupId"), listOf("ASC")))
        val _infoReps: TableInfo = TableInfo("reps", _columnsReps, _foreignKeysReps, _indicesReps)
        // Reads the table's current columns, foreign keys and indices from the open connection.
        val _existingReps: TableInfo = TableInfo.read(connection, "reps")
        // On a mismatch the method returns at once, putting the expected and found descriptions
        // side by side.
        if (!_infoReps.equals(_existingReps)) {
            // The message gives the table name, the entity class in parentheses, and then the two
            // TableInfo descriptions on separate lines, and this text is what a failed open
            // reports.
            return ValidationResult(false, "reps(com.velmeria.engage.framework.core.data.room.entities.RepEntity).\n Expected:\n" + _infoReps + "\n Found:\n" + _existingReps)
        }
        val _columnsRepCountries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // For the composite key, positions 1 and 2 follow the order in PRIMARY KEY(`repId`,
        // `countryCode`). Swapping them in only one of the two places fails validation.
        _columnsRepCountries.put("repId", TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepCountries.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepCountries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRepCountries.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        // Left empty because createAllTables creates no named index on rep_countries.
        val _indicesRepCountries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRepCountries: TableInfo = TableInfo("rep_countries", _columnsRepCountries, _foreignKeysRepCountries, _indicesRepCountries)
        val _existingRepCountries: TableInfo = TableInfo.read(connection, "rep_countries")
        if (!_infoRepCountries.equals(_existingRepCountries)) {
            return ValidationResult(false, "rep_countries(com.velmeria.engage.framework.core.data.room.entities.RepCountry).\n Expected:\n" + _infoRepCountries + "\n Found:\n" + _existingRepCountries)
        }
        val _columnsGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGroups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("primaryColor", TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("secondaryColor", TableInfo.Column("secondaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroups.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGroups: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGroups: TableInfo = TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups)
        val _existingGroups: TableInfo = TableInfo.read(connection, "groups")
        if (!_infoGroups.equals(_existingGroups)) {
            return ValidationResult(false, "groups(com.velmeria.engage.framework.core.data.room.entities.GroupEntity).\n Expected:\n" + _infoGroups + "\n Found:\n" + _existingGroups)
        }
        val _columnsRepBrands: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepBrands.put("repId", TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepBrands.put("brandId", TableInfo.Column("brandId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepBrands.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepBrands: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // One key per parent, each with CASCADE on delete and NO ACTION on update, as declared for
        // rep_brands.
        _foreignKeysRepBrands.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        _foreignKeysRepBrands.add(TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", listOf("brandId"), listOf("id")))
        val _indicesRepBrands: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both CREATE INDEX statements for rep_brands are mirrored here by name and column.
        _indicesRepBrands.add(TableInfo.Index("index_rep_brands_repId", false, listOf("repId"), listOf("ASC")))
        _indicesRepBrands.add(TableInfo.Index("index_rep_brands_brandId", false, listOf("brandId"), listOf("ASC")))
        val _infoRepBrands: TableInfo = TableInfo("rep_brands", _columnsRepBrands, _foreignKeysRepBrands, _indicesRepBrands)
        val _existingRepBrands: TableInfo = TableInfo.read(connection, "rep_brands")
        if (!_infoRepBrands.equals(_existingRepBrands)) {
            return ValidationResult(false, "rep_brands(com.velmeria.engage.framework.core.data.room.entities.RepBrand).\n Expected:\n" + _infoRepBrands + "\n Found:\n" + _existingRepBrands)
        }
        val _columnsHcps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHcps.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("rawDisplayName", TableInfo.Column("rawDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("isPrescriber", TableInfo.Column("isPrescriber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("velmeriaId", TableInfo.Column("velmeriaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("degree", TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("specialty", TableInfo.Column("specialty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("isContact", TableInfo.Column("isContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("invitePending", TableInfo.Column("invitePending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("invitedNotificationId", TableInfo.Column("invitedNotificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcps.put("crmAccountId", TableInfo.Column("crmAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // hcps declares no foreign keys or named indexes, so both sets stay empty.
        val _foreignKeysHcps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHcps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHcps: TableInfo = TableInfo("hcps", _columnsHcps, _foreignKeysHcps, _indicesHcps)
        val _existingHcps: TableInfo = TableInfo.read(connection, "hcps")
        if (!_infoHcps.equals(_existingHcps)) {
            return ValidationResult(false, "hcps(com.velmeria.engage.framework.core.data.room.entities.HCPEntity).\n Expected:\n" + _infoHcps + "\n Found:\n" + _existingHcps)
        }
        val _columnsHcpCommonHcps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHcpCommonHcps.put("hcpId", TableInfo.Column("hcpId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcpCommonHcps.put("commonHcpId", TableInfo.Column("commonHcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHcpCommonHcps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // These two entries share the referenced table and differ only in the child column, so the
        // set keeps both.
        _foreignKeysHcpCommonHcps.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("hcpId"), listOf("id")))
        _foreignKeysHcpCommonHcps.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("commonHcpId"), listOf("id")))
        val _indicesHcpCommonHcps: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesHcpCommonHcps.add(TableInfo.Index("index_hcp_common_hcps_hcpId", false, listOf("hcpId"), listOf("ASC")))
        _indicesHcpCommonHcps.add(TableInfo.Index("index_hcp_common_hcps_commonHcpId", false, listOf("commonHcpId"), listOf("ASC")))
        val _infoHcpCommonHcps: TableInfo = TableInfo("hcp_common_hcps", _columnsHcpCommonHcps, _foreignKeysHcpCommonHcps, _indicesHcpCommonHcps)
        val _existingHcpCommonHcps: TableInfo = TableInfo.read(connection, "hcp_common_hcps")
        if (!_infoHcpCommonHcps.equals(_existingHcpCommonHcps)) {
            return ValidationResult(false, "hcp_common_hcps(com.velmeria.engage.framework.core.data.room.entities.HCPCommonHCP).\n Expected:\n" + _infoHcpCommonHcps + "\n Found:\n" + _existingHcpCommonHcps)
        }
        val _columnsRepCommonHcps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepCommonHcps.put("repId", TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepCommonHcps.put("commonHcpId", TableInfo.Column("commonHcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepCommonHcps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRepCommonHcps.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        _foreignKeysRepCommonHcps.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("commonHcpId"), listOf("id")))
        val _indicesRepCommonHcps: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRepCommonHcps.add(TableInfo.Index("index_rep_common_hcps_repId", false, listOf("repId"), listOf("ASC")))
        _indicesRepCommonHcps.add(TableInfo.Index("index_rep_common_hcps_commonHcpId", false, listOf("commonHcpId"), listOf("ASC")))
        val _infoRepCommonHcps: TableInfo = TableInfo("rep_common_hcps", _columnsRepCommonHcps, _foreignKeysRepCommonHcps, _indicesRepCommonHcps)
        val _existingRepCommonHcps: TableInfo = TableInfo.read(connection, "rep_common_hcps")
        if (!_infoRepCommonHcps.equals(_existingRepCommonHcps)) {
            return ValidationResult(false, "rep_common_hcps(com.velmeria.engage.framework.core.data.room.entities.RepCommonHCP).\n Expected:\n" + _infoRepCommonHcps + "\n Found:\n" + _existingRepCommonHcps)
        }
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // hcpId and repId are marked nullable, matching the notifications columns that lack NOT
        // NULL.
        _columnsNotifications.put("hcpId", TableInfo.Column("hcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("repId", TableInfo.Column("repId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("inviteMessage", TableInfo.Column("inviteMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // unreadMessages is an INTEGER that may be NULL, unlike the required isNew beside it.
        _columnsNotifications.put("unreadMessages", TableInfo.Column("unreadMessages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("epochSecond", TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("nanosecondOfSecond", TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleDetailsdate", TableInfo.Column("scheduleDetailsdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleDetailstimeslot", TableInfo.Column("scheduleDetailstimeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleAdvDetailsdateTime", TableInfo.Column("scheduleAdvDetailsdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleAdvDetailsmeetingType", TableInfo.Column("scheduleAdvDetailsmeetingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleAdvDetailsofficeName", TableInfo.Column("scheduleAdvDetailsofficeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleAdvDetailsphoneNumber", TableInfo.Column("scheduleAdvDetailsphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("scheduleAdvDetailsphoneExtension", TableInfo.Column("scheduleAdvDetailsphoneExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysNotifications.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("hcpId"), listOf("id")))
        _foreignKeysNotifications.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNotifications.add(TableInfo.Index("index_notifications_hcpId", false, listOf("hcpId"), listOf("ASC")))
        _indicesNotifications.add(TableInfo.Index("index_notifications_repId", false, listOf("repId"), listOf("ASC")))
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = TableInfo.read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
            return ValidationResult(false, "notifications(com.velmeria.engage.framework.core.data.room.entities.NotificationEntity).\n Expected:\n" + _infoNotifications + "\n Found:\n" + _existingNotifications)
        }
        val _columnsPendingInvites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPendingInvites.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("degree", TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The AUTOINCREMENT id is described as INTEGER, not null, at primary key position 1.
        // Column has no autoincrement parameter, so that keyword does not appear here.
        _columnsPendingInvites.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("epochSecond", TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("nanosecondOfSecond", TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingInvites.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingInvites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingInvites: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingInvites: TableInfo = TableInfo("pending_invites", _columnsPendingInvites, _foreignKeysPendingInvites, _indicesPendingInvites)
        val _existingPendingInvites: TableInfo = TableInfo.read(connection, "pending_invites")
        if (!_infoPendingInvites.equals(_existingPendingInvites)) {
            return ValidationResult(false, "pending_invites(com.velmeria.engage.framework.core.data.room.entities.PendingInviteEntity).\n Expected:\n" + _infoPendingInvites + "\n Found:\n" + _existingPendingInvites)
        }
        val _columnsMeetingRefs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMeetingRefs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetingRefs.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The names carry the timestamp prefix with no separator, exactly as they are spelled in
        // the CREATE statement.
        _columnsMeetingRefs.put("timestampepochSecond", TableInfo.Column("timestampepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetingRefs.put("timestampnanosecondOfSecond", TableInfo.Column("timestampnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetingRefs.put("timestamptimeZone", TableInfo.Column("timestamptimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMeetingRefs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMeetingRefs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMeetingRefs: TableInfo = TableInfo("meeting_refs", _columnsMeetingRefs, _foreignKeysMeetingRefs, _indicesMeetingRefs)
        val _existingMeetingRefs: TableInfo = TableInfo.read(connection, "meeting_refs")
        if (!_infoMeetingRefs.equals(_existingMeetingRefs)) {
            return ValidationResult(false, "meeting_refs(com.velmeria.engage.framework.core.data.room.entities.MeetingRefEntity).\n Expected:\n" + _infoMeetingRefs + "\n Found:\n" + _existingMeetingRefs)
        }
        val _columnsMeetings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMeetings.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // repId is marked nullable, matching the meetings column with no NOT NULL.
        _columnsMeetings.put("repId", TableInfo.Column("repId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetings.put("attendeeId", TableInfo.Column("attendeeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetings.put("password", TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetings.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetings.put("startepochSecond", TableInfo.Column("startepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetings.put("startnanosecondOfSecond", TableInfo.Column("startnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMeetings.put("starttimeZone", TableInfo.Column("starttimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMeetings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMeetings.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        val _indicesMeetings: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMeetings.add(TableInfo.Index("index_meetings_repId", false, listOf("repId"), listOf("ASC")))
        val _infoMeetings: TableInfo = TableInfo("meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings)
        val _existingMeetings: TableInfo = TableInfo.read(connection, "meetings")
        if (!_infoMeetings.equals(_existingMeetings)) {
            return ValidationResult(false, "meetings(com.velmeria.engage.framework.core.data.room.entities.MeetingEntity).\n Expected:\n" + _infoMeetings + "\n Found:\n" + _existingMeetings)
        }
        val _columnsMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessages.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The map key and the column name are the bare word index. Quoting is needed only in SQL
        // text, not in this description.
        _columnsMessages.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("body", TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("senderRepId", TableInfo.Column("senderRepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("senderHcpId", TableInfo.Column("senderHcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("sharedContactHcpId", TableInfo.Column("sharedContactHcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("sharedContactRepId", TableInfo.Column("sharedContactRepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("nonce", TableInfo.Column("nonce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("external", TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("isFailed", TableInfo.Column("isFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("originalAuthorRepId", TableInfo.Column("originalAuthorRepId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("originalAuthorHcpId", TableInfo.Column("originalAuthorHcpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("brandResourceId", TableInfo.Column("brandResourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("forwardedComment", TableInfo.Column("forwardedComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("epochSecond", TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("nanosecondOfSecond", TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessages.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMessages.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("senderHcpId"), listOf("id")))
        _foreignKeysMessages.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("senderRepId"), listOf("id")))
        _foreignKeysMessages.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("sharedContactHcpId"), listOf("id")))
        _foreignKeysMessages.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("sharedContactRepId"), listOf("id")))
        // This is the messages-to-channels key. The reverse key from channels to messages is
        // described in the channels block further down.
        _foreignKeysMessages.add(TableInfo.ForeignKey("channels", "CASCADE", "NO ACTION", listOf("channelId"), listOf("id")))
        _foreignKeysMessages.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("originalAuthorHcpId"), listOf("id")))
        _foreignKeysMessages.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("originalAuthorRepId"), listOf("id")))
        val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        // Two indexed columns need two sort orders, listed in the same order as the columns.
        _indicesMessages.add(TableInfo.Index("index_messages_channelId_epochSecond", false, listOf("channelId", "epochSecond"), listOf("ASC", "ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_senderHcpId", false, listOf("senderHcpId"), listOf("ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_senderRepId", false, listOf("senderRepId"), listOf("ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_sharedContactRepId", false, listOf("sharedContactRepId"), listOf("ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_sharedContactHcpId", false, listOf("sharedContactHcpId"), listOf("ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_originalAuthorHcpId", false, listOf("originalAuthorHcpId"), listOf("ASC")))
        _indicesMessages.add(TableInfo.Index("index_messages_originalAuthorRepId", false, listOf("originalAuthorRepId"), listOf("ASC")))
        val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages)
        val _existingMessages: TableInfo = TableInfo.read(connection, "messages")
        if (!_infoMessages.equals(_existingMessages)) {
            return ValidationResult(false, "messages(com.velmeria.engage.framework.core.data.room.entities.MessageEntity).\n Expected:\n" + _infoMessages + "\n Found:\n" + _existingMessages)
        }
        val _columnsChannels: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChannels.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("partial", TableInfo.Column("partial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("partialEmail", TableInfo.Column("partialEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("lastMessageId", TableInfo.Column("lastMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("isTestChannel", TableInfo.Column("isTestChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("epochSecond", TableInfo.Column("epochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("nanosecondOfSecond", TableInfo.Column("nanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannels.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannels: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // SET NULL here must match ON DELETE SET NULL in the channels definition, and CASCADE
        // would count as a mismatch.
        _foreignKeysChannels.add(TableInfo.ForeignKey("messages", "SET NULL", "NO ACTION", listOf("lastMessageId"), listOf("id")))
        val _indicesChannels: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesChannels.add(TableInfo.Index("index_channels_lastMessageId", false, listOf("lastMessageId"), listOf("ASC")))
        val _infoChannels: TableInfo = TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels)
        val _existingChannels: TableInfo = TableInfo.read(connection, "channels")
        if (!_infoChannels.equals(_existingChannels)) {
            return ValidationResult(false, "channels(com.velmeria.engage.framework.core.data.room.entities.ChannelEntity).\n Expected:\n" + _infoChannels + "\n Found:\n" + _existingChannels)
        }
        val _columnsChannelHcps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChannelHcps.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelHcps.put("hcpId", TableInfo.Column("hcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelHcps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChannelHcps.add(TableInfo.ForeignKey("channels", "CASCADE", "NO ACTION", listOf("channelId"), listOf("id")))
        _foreignKeysChannelHcps.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("hcpId"), listOf("id")))
        val _indicesChannelHcps: MutableSet<TableInfo.Index> = mutableSetOf()
        // Only the hcpId index is listed, matching the single CREATE INDEX for channel_hcps.
        _indicesChannelHcps.add(TableInfo.Index("index_channel_hcps_hcpId", false, listOf("hcpId"), listOf("ASC")))
        val _infoChannelHcps: TableInfo = TableInfo("channel_hcps", _columnsChannelHcps, _foreignKeysChannelHcps, _indicesChannelHcps)
        val _existingChannelHcps: TableInfo = TableInfo.read(connection, "channel_hcps")
        if (!_infoChannelHcps.equals(_existingChannelHcps)) {
            return ValidationResult(false, "channel_hcps(com.velmeria.engage.framework.core.data.room.entities.ChannelHCP).\n Expected:\n" + _infoChannelHcps + "\n Found:\n" + _existingChannelHcps)
        }
        val _columnsChannelReps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChannelReps.put("channelId", TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChannelReps.put("repId", TableInfo.Column("repId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChannelReps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChannelReps.add(TableInfo.ForeignKey("channels", "CASCADE", "NO ACTION", listOf("channelId"), listOf("id")))
        _foreignKeysChannelReps.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        val _indicesChannelReps: MutableSet<TableInfo.Index> = mutableSetOf()
        // Only the repId index is listed, because channelId is covered by the primary key and has
        // no named index.
        _indicesChannelReps.add(TableInfo.Index("index_channel_reps_repId", false, listOf("repId"), listOf("ASC")))
        val _infoChannelReps: TableInfo = TableInfo("channel_reps", _columnsChannelReps, _foreignKeysChannelReps, _indicesChannelReps)
        val _existingChannelReps: TableInfo = TableInfo.read(connection, "channel_reps")
        if (!_infoChannelReps.equals(_existingChannelReps)) {
            return ValidationResult(false, "channel_reps(com.velmeria.engage.framework.core.data.room.entities.ChannelRep).\n Expected:\n" + _infoChannelReps + "\n Found:\n" + _existingChannelReps)
        }
        val _columnsApprovedContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // messageId at position 1 is the primary key. The id column next to it is at position 0
        // and is only NOT NULL.
        _columnsApprovedContent.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("contentId", TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("header", TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("footer", TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("footerMap", TableInfo.Column("footerMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("linkImageUrl", TableInfo.Column("linkImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("linkUrl", TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("linkBody", TableInfo.Column("linkBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("linkName", TableInfo.Column("linkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApprovedContent.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysApprovedContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysApprovedContent.add(TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesApprovedContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoApprovedContent: TableInfo = TableInfo("approved_content", _columnsApprovedContent, _foreignKeysApprovedContent, _indicesApprovedContent)
        val _existingApprovedContent: TableInfo = TableInfo.read(connection, "approved_content")
        if (!_infoApprovedContent.equals(_existingApprovedContent)) {
            return ValidationResult(false, "approved_content(com.velmeria.engage.framework.core.data.room.entities.ApprovedContentEntity).\n Expected:\n" + _infoApprovedContent + "\n Found:\n" + _existingApprovedContent)
        }
        val _columnsContentEnvelope: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentEnvelope.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentEnvelope.put("fragments", TableInfo.Column("fragments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentEnvelope: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysContentEnvelope.add(TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesContentEnvelope: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentEnvelope: TableInfo = TableInfo("content_envelope", _columnsContentEnvelope, _foreignKeysContentEnvelope, _indicesContentEnvelope)
        val _existingContentEnvelope: TableInfo = TableInfo.read(connection, "content_envelope")
        if (!_infoContentEnvelope.equals(_existingContentEnvelope)) {
            return ValidationResult(false, "content_envelope(com.velmeria.engage.framework.core.data.room.entities.ContentEnvelopeEntity).\n Expected:\n" + _infoContentEnvelope + "\n Found:\n" + _existingContentEnvelope)
        }
        val _columnsBrandResourceContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBrandResourceContent.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("resourceId", TableInfo.Column("resourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("resourceTitle", TableInfo.Column("resourceTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("resourceSubheader", TableInfo.Column("resourceSubheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("resourceIcon", TableInfo.Column("resourceIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("resourceType", TableInfo.Column("resourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("resourceValue", TableInfo.Column("resourceValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("brandId", TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("brandName", TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("brandNonProprietaryName", TableInfo.Column("brandNonProprietaryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("brandRegStatement", TableInfo.Column("brandRegStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResourceContent.put("regLinkList", TableInfo.Column("regLinkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrandResourceContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both actions are NO ACTION, matching the brand_resource_content definition, not the
        // CASCADE used by approved_content and content_envelope.
        _foreignKeysBrandResourceContent.add(TableInfo.ForeignKey("messages", "NO ACTION", "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesBrandResourceContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBrandResourceContent: TableInfo = TableInfo("brand_resource_content", _columnsBrandResourceContent, _foreignKeysBrandResourceContent, _indicesBrandResourceContent)
        val _existingBrandResourceContent: TableInfo = TableInfo.read(connection, "brand_resource_content")
        if (!_infoBrandResourceContent.equals(_existingBrandResourceContent)) {
            return ValidationResult(false, "brand_resource_content(com.velmeria.engage.framework.core.data.room.entities.BrandResourceContentEntity).\n Expected:\n" + _infoBrandResourceContent + "\n Found:\n" + _existingBrandResourceContent)
        }
        val _columnsBrands: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBrands.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("nonProprietaryName", TableInfo.Column("nonProprietaryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("website", TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("regTitle", TableInfo.Column("regTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("regText", TableInfo.Column("regText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("brandCompanyName", TableInfo.Column("brandCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("brandCompanyLogo", TableInfo.Column("brandCompanyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("primaryColor", TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("secondaryColor", TableInfo.Column("secondaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("hasPage", TableInfo.Column("hasPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("cardVisible", TableInfo.Column("cardVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("regStatement", TableInfo.Column("regStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrands.put("regStatementHtml", TableInfo.Column("regStatementHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrands: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBrands: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBrands: TableInfo = TableInfo("brands", _columnsBrands, _foreignKeysBrands, _indicesBrands)
        val _existingBrands: TableInfo = TableInfo.read(connection, "brands")
        if (!_infoBrands.equals(_existingBrands)) {
            return ValidationResult(false, "brands(com.velmeria.engage.framework.core.data.room.entities.BrandEntity).\n Expected:\n" + _infoBrands + "\n Found:\n" + _existingBrands)
        }
        // The rep_brand_contacts variables are named RepBrareLix. Only the strings passed to
        // TableInfo and TableInfo.read decide which table is checked.
        val _columnsRepBrareLix: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepBrareLix.put("repId", TableInfo.Column("repId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepBrareLix.put("brandId", TableInfo.Column("brandId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepBrareLix.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepBrareLix: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRepBrareLix.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("repId"), listOf("id")))
        _foreignKeysRepBrareLix.add(TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", listOf("brandId"), listOf("id")))
        val _indicesRepBrareLix: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index names use the table name rep_brand_contacts, not the variable name.
        _indicesRepBrareLix.add(TableInfo.Index("index_rep_brand_contacts_repId", false, listOf("repId"), listOf("ASC")))
        _indicesRepBrareLix.add(TableInfo.Index("index_rep_brand_contacts_brandId", false, listOf("brandId"), listOf("ASC")))
        val _infoRepBrareLix: TableInfo = TableInfo("rep_brand_contacts", _columnsRepBrareLix, _foreignKeysRepBrareLix, _indicesRepBrareLix)
        val _existingRepBrareLix: TableInfo = TableInfo.read(connection, "rep_brand_contacts")
        if (!_infoRepBrareLix.equals(_existingRepBrareLix)) {
            return ValidationResult(false, "rep_brand_contacts(com.velmeria.engage.framework.core.data.room.entities.RepBrandContact).\n Expected:\n" + _infoRepBrareLix + "\n Found:\n" + _existingRepBrareLix)
        }
        val _columnsBrandResources: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBrandResources.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("brandId", TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("subheader", TableInfo.Column("subheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResources.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrandResources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysBrandResources.add(TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", listOf("brandId"), listOf("id")))
        val _indicesBrandResources: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBrandResources.add(TableInfo.Index("index_brand_resources_brandId", false, listOf("brandId"), listOf("ASC")))
        val _infoBrandResources: TableInfo = TableInfo("brand_resources", _columnsBrandResources, _foreignKeysBrandResources, _indicesBrandResources)
        val _existingBrandResources: TableInfo = TableInfo.read(connection, "brand_resources")
        if (!_infoBrandResources.equals(_existingBrandResources)) {
            return ValidationResult(false, "brand_resources(com.velmeria.engage.framework.core.data.room.entities.BrandResourceEntity).\n Expected:\n" + _infoBrandResources + "\n Found:\n" + _existingBrandResources)
        }
        val _columnsBrandResponses: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBrandResponses.put("brandId", TableInfo.Column("brandId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResponses.put("contactCount", TableInfo.Column("contactCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandResponses.put("connectionCount", TableInfo.Column("connectionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrandResponses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysBrandResponses.add(TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", listOf("brandId"), listOf("id")))
        val _indicesBrandResponses: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBrandResponses: TableInfo = TableInfo("brand_responses", _columnsBrandResponses, _foreignKeysBrandResponses, _indicesBrandResponses)
        val _existingBrandResponses: TableInfo = TableInfo.read(connection, "brand_responses")
        if (!_infoBrandResponses.equals(_existingBrandResponses)) {
            return ValidationResult(false, "brand_responses(com.velmeria.engage.framework.core.data.room.entities.BrandResponseEntity).\n Expected:\n" + _infoBrandResponses + "\n Found:\n" + _existingBrandResponses)
        }
        val _columnsRegulatoryLinks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRegulatoryLinks.put("brandId", TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegulatoryLinks.put("linkId", TableInfo.Column("linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegulatoryLinks.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegulatoryLinks.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The generated id comes last in the column list but still holds primary key position 1.
        _columnsRegulatoryLinks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegulatoryLinks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRegulatoryLinks.add(TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", listOf("brandId"), listOf("id")))
        val _indicesRegulatoryLinks: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRegulatoryLinks.add(TableInfo.Index("index_regulatory_links_brandId", false, listOf("brandId"), listOf("ASC")))
        val _infoRegulatoryLinks: TableInfo = TableInfo("regulatory_links", _columnsRegulatoryLinks, _foreignKeysRegulatoryLinks, _indicesRegulatoryLinks)
        val _existingRegulatoryLinks: TableInfo = TableInfo.read(connection, "regulatory_links")
        if (!_infoRegulatoryLinks.equals(_existingRegulatoryLinks)) {
            return ValidationResult(false, "regulatory_links(com.velmeria.engage.framework.core.data.room.entities.RegLinkEntity).\n Expected:\n" + _infoRegulatoryLinks + "\n Found:\n" + _existingRegulatoryLinks)
        }
        val _columnsOfficePhones: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOfficePhones.put("number", TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficePhones.put("extension", TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficePhones.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficePhones.put("officeId", TableInfo.Column("officeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // As with regulatory_links, the trailing generated id is the single primary key column.
        _columnsOfficePhones.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOfficePhones: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysOfficePhones.add(TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", listOf("officeId"), listOf("id")))
        val _indicesOfficePhones: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesOfficePhones.add(TableInfo.Index("index_office_phones_officeId", false, listOf("officeId"), listOf("ASC")))
        val _infoOfficePhones: TableInfo = TableInfo("office_phones", _columnsOfficePhones, _foreignKeysOfficePhones, _indicesOfficePhones)
        val _existingOfficePhones: TableInfo = TableInfo.read(connection, "office_phones")
        if (!_infoOfficePhones.equals(_existingOfficePhones)) {
            return ValidationResult(false, "office_phones(com.velmeria.engage.framework.core.data.room.entities.OfficePhoneEntity).\n Expected:\n" + _infoOfficePhones + "\n Found:\n" + _existingOfficePhones)
        }
        val _columnsOffices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOffices.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffices.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffices.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffices.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffices.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffices.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOffices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOffices: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOffices: TableInfo = TableInfo("offices", _columnsOffices, _foreignKeysOffices, _indicesOffices)
        val _existingOffices: TableInfo = TableInfo.read(connection, "offices")
        if (!_infoOffices.equals(_existingOffices)) {
            return ValidationResult(false, "offices(com.velmeria.engage.framework.core.data.room.entities.OfficeEntity).\n Expected:\n" + _infoOffices + "\n Found:\n" + _existingOffices)
        }
        val _columnsHcpOffices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHcpOffices.put("hcpId", TableInfo.Column("hcpId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcpOffices.put("officeId", TableInfo.Column("officeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHcpOffices.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHcpOffices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysHcpOffices.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("hcpId"), listOf("id")))
        _foreignKeysHcpOffices.add(TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", listOf("officeId"), listOf("id")))
        val _indicesHcpOffices: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesHcpOffices.add(TableInfo.Index("index_hcp_offices_hcpId", false, listOf("hcpId"), listOf("ASC")))
        _indicesHcpOffices.add(TableInfo.Index("index_hcp_offices_officeId", false, listOf("officeId"), listOf("ASC")))
        val _infoHcpOffices: TableInfo = TableInfo("hcp_offices", _columnsHcpOffices, _foreignKeysHcpOffices, _indicesHcpOffices)
        val _existingHcpOffices: TableInfo = TableInfo.read(connection, "hcp_offices")
        if (!_infoHcpOffices.equals(_existingHcpOffices)) {
            return ValidationResult(false, "hcp_offices(com.velmeria.engage.framework.core.data.room.entities.HCPOffice).\n Expected:\n" + _infoHcpOffices + "\n Found:\n" + _existingHcpOffices)
        }
        val _columnsMyOffices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMyOffices.put("officeId", TableInfo.Column("officeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyOffices.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyOffices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMyOffices.add(TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", listOf("officeId"), listOf("id")))
        val _indicesMyOffices: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMyOffices: TableInfo = TableInfo("my_offices", _columnsMyOffices, _foreignKeysMyOffices, _indicesMyOffices)
        val _existingMyOffices: TableInfo = TableInfo.read(connection, "my_offices")
        if (!_infoMyOffices.equals(_existingMyOffices)) {
            return ValidationResult(false, "my_offices(com.velmeria.engage.framework.core.data.room.entities.MyOfficeEntity).\n Expected:\n" + _infoMyOffices + "\n Found:\n" + _existingMyOffices)
        }
        val _columnsContactOffices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // contactCount is at position 0 and officeId at position 1, so officeId alone forms the
        // key even though contactCount comes first.
        _columnsContactOffices.put("contactCount", TableInfo.Column("contactCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactOffices.put("officeId", TableInfo.Column("officeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactOffices.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContactOffices: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysContactOffices.add(TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", listOf("officeId"), listOf("id")))
        val _indicesContactOffices: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContactOffices: TableInfo = TableInfo("contact_offices", _columnsContactOffices, _foreignKeysContactOffices, _indicesContactOffices)
        val _existingContactOffices: TableInfo = TableInfo.read(connection, "contact_offices")
        if (!_infoContactOffices.equals(_existingContactOffices)) {
            return ValidationResult(false, "contact_offices(com.velmeria.engage.framework.core.data.room.entities.ContactOfficeEntity).\n Expected:\n" + _infoContactOffices + "\n Found:\n" + _existingContactOffices)
        }
        val _columnsOfficeMembers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOfficeMembers.put("officeId", TableInfo.Column("officeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficeMembers.put("hcpId", TableInfo.Column("hcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOfficeMembers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysOfficeMembers.add(TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", listOf("officeId"), listOf("id")))
        _foreignKeysOfficeMembers.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("hcpId"), listOf("id")))
        val _indicesOfficeMembers: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesOfficeMembers.add(TableInfo.Index("index_office_members_officeId", false, listOf("officeId"), listOf("ASC")))
        _indicesOfficeMembers.add(TableInfo.Index("index_office_members_hcpId", false, listOf("hcpId"), listOf("ASC")))
        val _infoOfficeMembers: TableInfo = TableInfo("office_members", _columnsOfficeMembers, _foreignKeysOfficeMembers, _indicesOfficeMembers)
        val _existingOfficeMembers: TableInfo = TableInfo.read(connection, "office_members")
        if (!_infoOfficeMembers.equals(_existingOfficeMembers)) {
            return ValidationResult(false, "office_members(com.velmeria.engage.framework.core.data.room.entities.OfficeMemberEntity).\n Expected:\n" + _infoOfficeMembers + "\n Found:\n" + _existingOfficeMembers)
        }
        val _columnsOfficeHours: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // day and durationMins are INTEGER NOT NULL, and the description records no range for
        // them.
        _columnsOfficeHours.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficeHours.put("startTime", TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficeHours.put("durationMins", TableInfo.Column("durationMins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficeHours.put("officeId", TableInfo.Column("officeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfficeHours.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOfficeHours: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysOfficeHours.add(TableInfo.ForeignKey("offices", "CASCADE", "NO ACTION", listOf("officeId"), listOf("id")))
        val _indicesOfficeHours: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesOfficeHours.add(TableInfo.Index("index_office_hours_officeId", false, listOf("officeId"), listOf("ASC")))
        val _infoOfficeHours: TableInfo = TableInfo("office_hours", _columnsOfficeHours, _foreignKeysOfficeHours, _indicesOfficeHours)
        val _existingOfficeHours: TableInfo = TableInfo.read(connection, "office_hours")
        if (!_infoOfficeHours.equals(_existingOfficeHours)) {
            return ValidationResult(false, "office_hours(com.velmeria.engage.framework.core.data.room.entities.OfficeHourEntity).\n Expected:\n" + _infoOfficeHours + "\n Found:\n" + _existingOfficeHours)
        }
        val _columnsRemoteClmParticipants: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteClmParticipants.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmParticipants.put("hcpId", TableInfo.Column("hcpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemoteClmParticipants: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // This key points at remote_clm_sessions, which is checked in the next block.
        _foreignKeysRemoteClmParticipants.add(TableInfo.ForeignKey("remote_clm_sessions", "CASCADE", "NO ACTION", listOf("sessionId"), listOf("id")))
        _foreignKeysRemoteClmParticipants.add(TableInfo.ForeignKey("hcps", "CASCADE", "NO ACTION", listOf("hcpId"), listOf("id")))
        val _indicesRemoteClmParticipants: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRemoteClmParticipants.add(TableInfo.Index("index_remote_clm_participants_sessionId", false, listOf("sessionId"), listOf("ASC")))
        _indicesRemoteClmParticipants.add(TableInfo.Index("index_remote_clm_participants_hcpId", false, listOf("hcpId"), listOf("ASC")))
        val _infoRemoteClmParticipants: TableInfo = TableInfo("remote_clm_participants", _columnsRemoteClmParticipants, _foreignKeysRemoteClmParticipants, _indicesRemoteClmParticipants)
        val _existingRemoteClmParticipants: TableInfo = TableInfo.read(connection, "remote_clm_participants")
        if (!_infoRemoteClmParticipants.equals(_existingRemoteClmParticipants)) {
            return ValidationResult(false, "remote_clm_participants(com.velmeria.engage.framework.core.data.room.entities.RemoteCLMParticipant).\n Expected:\n" + _infoRemoteClmParticipants + "\n Found:\n" + _existingRemoteClmParticipants)
        }
        val _columnsRemoteClmSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteClmSessions.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("pin", TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("presenterId", TableInfo.Column("presenterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("startepochSecond", TableInfo.Column("startepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("startnanosecondOfSecond", TableInfo.Column("startnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("starttimeZone", TableInfo.Column("starttimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("expirationepochSecond", TableInfo.Column("expirationepochSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("expirationnanosecondOfSecond", TableInfo.Column("expirationnanosecondOfSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteClmSessions.put("expirationtimeZone", TableInfo.Column("expirationtimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemoteClmSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // presenterId references reps.id with CASCADE on delete, matching the sessions definition.
        _foreignKeysRemoteClmSessions.add(TableInfo.ForeignKey("reps", "CASCADE", "NO ACTION", listOf("presenterId"), listOf("id")))
        val _indicesRemoteClmSessions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRemoteClmSessions.add(TableInfo.Index("index_remote_clm_sessions_presenterId", false, listOf("presenterId"), listOf("ASC")))
        val _infoRemoteClmSessions: TableInfo = TableInfo("remote_clm_sessions", _columnsRemoteClmSessions, _foreignKeysRemoteClmSessions, _indicesRemoteClmSessions)
        val _existingRemoteClmSessions: TableInfo = TableInfo.read(connection, "remote_clm_sessions")
        if (!_infoRemoteClmSessions.equals(_existingRemoteClmSessions)) {
            return ValidationResult(false, "remote_clm_sessions(com.velmeria.engage.framework.core.data.room.entities.RemoteCLMSessionEntity).\n Expected:\n" + _infoRemoteClmSessions + "\n Found:\n" + _existingRemoteClmSessions)
        }
        // Reached only when every table above has matched. The null message is the valid case.
        return ValidationResult(true, null)
    }
}
