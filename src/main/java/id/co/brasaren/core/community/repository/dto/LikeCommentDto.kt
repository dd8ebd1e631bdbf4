package id.co.brasaren.core.community.repository.dto

/**
 * Body of a comment like or unlike answer. Callers only look at whether the call failed, so no
 * field is read from it.
 */
class LikeCommentDto
