package com.melririx.base.bean

/** Answer of member/getInvite; nothing reads its fields. */
class InviteBean
