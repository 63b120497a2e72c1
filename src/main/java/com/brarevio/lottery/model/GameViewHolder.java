/*
 * Caches the views of one game row (name text, icon, line and a container view) together with the
 * row position and its GameModel.
 */
package com.brarevio.lottery.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class GameViewHolder {
    public int position;
    public GameModel gameModel;
    public TextView hGameNameTv;
    public ImageView hGameNameImg;
    public View hGameNameLine;
    public View hGameNameLv;
}
