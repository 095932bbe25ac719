package app.data.dao;

import androidx.room.RoomDatabase;

import app.entity.MartyrsEntity;

import app.storage.events.k_2;

public final class MartyrInsertAdapter extends k_2 {
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `martyrs_table` (`id`,`response`) VALUES (?,?)";
    }

    public MartyrInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void e(n1.f_2 stmt, Object value) {
        MartyrsEntity entity = (MartyrsEntity) value;
        stmt.k0(1, entity.getId());
        if (entity.getResponse() == null) {
            stmt.K(2);
        } else {
            stmt.v(2, entity.getResponse());
        }
    }
}
