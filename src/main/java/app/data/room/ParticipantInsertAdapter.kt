/*
 * Writes remote CLM participants into remote_clm_participants by binding session id and hcp id as
 * text, in that order. OR REPLACE overwrites a row that clashes on a key.
 */
package app.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.entity.RemoteClmParticipantEntity

class ParticipantInsertAdapter : EntityInsertAdapter<RemoteClmParticipantEntity>() {
    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `remote_clm_participants` (`sessionId`,`hcpId`) VALUES (?,?)"
    }

    public override fun bind(
        statement: SQLiteStatement, entity: RemoteClmParticipantEntity
    ) {
        statement.bindText(
            1, entity.sessionId
        )
        statement.bindText(
            2, entity.hcpId
        )
    }
}
