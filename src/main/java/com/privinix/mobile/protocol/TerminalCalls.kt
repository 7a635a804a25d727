package com.privinix.mobile.protocol

/** terminal.resize, called with the link as its first argument (TerminalResizeTask). */
suspend fun terminalResize(link: HostLink, terminalId: String, cols: Int, rows: Int) =
    link.terminalResize(terminalId, cols, rows)
