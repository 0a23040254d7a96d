package com.draredor.matka.Activity;

/**
 * Single-digit bet entry opened from DelhiGames: SpMotor's screen and work (game "single_ank"),
 * with the digits 0 to 9 from the "list" extra to pick from.
 */
public class SingleBet extends SpMotor {
}
