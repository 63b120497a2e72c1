/*
 * Field-less marker class; its type alone is the whole message.
 */
package com.brarevio.lottery.event

class HideShuziCaiStateChange
