package com.draredor.matka.Activity;

/**
 * Single panna bet entry opened from DelhiGames: SpDpTp's screen and work (game "sp"), where
 * several pannas joined with "&" are placed in one go.
 */
public class SinglePannaBulk extends SpDpTp {
}
