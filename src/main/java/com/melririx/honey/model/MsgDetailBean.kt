package com.melririx.honey.model

/** One system message (ai/systemMsg, ai/systemMsgDetail); nothing reads its fields yet. */
class MsgDetailBean
