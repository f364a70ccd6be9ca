/*
 * Room query callback that reads every row of the channels table through
 * ChannelDaoImpl.queryChannels, using the stored DAO. invoke casts its argument to an
 * SQLiteConnection first.
 */
package app.data.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllChannelsQuery implements Function1 {
   public final String sql;
   public final ChannelDaoImpl channelDao;

   public AllChannelsQuery(String sql, ChannelDaoImpl channelDao) {
      this.sql = sql;
      this.channelDao = channelDao;
   }

   @Override
   public final Object invoke(Object _connection) {
      return ChannelDaoImpl.queryChannels("SELECT * FROM channels", this.channelDao, (SQLiteConnection) _connection);
   }
}
