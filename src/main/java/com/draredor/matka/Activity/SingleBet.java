package com.draredor.matka.Activity;

/** Single digit bets from DelhiGames: SpMotor's screen and work. */
public class SingleBet extends SpMotor {
}
