/*
 * Wraps the game rows as one immutable value.
 */
package com.brarevio.lottery.model

data class GameListModel(val list:List<GameListItemModel>)
