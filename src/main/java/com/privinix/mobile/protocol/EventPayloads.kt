package com.privinix.mobile.protocol

// The Reducer's payload helpers in the receiver form the screens call them by (event.getAgent()).

fun Event.getAgent(): Agent? = getAgent(this)
fun Event.getTask(): Task? = getTask(this)
fun Event.getQuestion(): Question? = getQuestion(this)
fun Event.getApproval(): Approval? = getApproval(this)
