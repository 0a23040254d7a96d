package com.draredor.matka.Activity;

/**
 * Jodi bet entry opened from DelhiGames: SpMotor's screen and work (game "jodi"), where several
 * jodis joined with "&" are placed in one go.
 */
public class JodiBulk extends SpMotor {
}
