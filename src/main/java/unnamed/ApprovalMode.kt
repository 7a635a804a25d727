package unnamed

/** The approval mode a new agent starts in; AgentChatState's form starts at AskFirst. */
enum class ApprovalMode { AskFirst }
