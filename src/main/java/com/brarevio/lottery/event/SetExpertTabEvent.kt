/*
 * Holds a game name and game code; the one-argument constructor sets gameCode to an empty string.
 */
package com.brarevio.lottery.event

/**
 * 切换专家标签
 */
class SetExpertTabEvent {
    val gameName: String
    val gameCode: String

    constructor(gameName: String, gameCode: String) {
        this.gameName = gameName
        this.gameCode = gameCode
    }

    constructor(gameName: String) {
        this.gameName = gameName
        gameCode = ""
    }
}
