package com.braberix.api.shared

import android.os.Build

object AndroidDeviceIdentifier {

	// Resolves the terminal type from the device model name
	@JvmStatic
	val device: TerminalType
		get() = TerminalType.parseTerminalType(Build.MODEL)
}
