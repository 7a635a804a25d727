package com.privinix.mobile.protocol

/** [HostLink.conversation] in the form the workspace model's older-page step (ConversationFetcher) calls it, the link first. */
suspend fun conversation(link: HostLink, agentId: String, limit: Int, since: Long?, before: Long?): ConversationResult =
    link.conversation(agentId, limit, since, before)
