package app.lobby

import com.quasatia.ludogame.view.PrivateGameActivity

/** The private game whose turn PrivateTurnRunnable ends or passes on. */
class SelectedTokenAckListener(@JvmField val activity: PrivateGameActivity)
