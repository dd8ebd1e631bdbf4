package id.co.brasaren.core.user.model

/**
 * The bank account on the user's details. No caller reads its fields; the app reads the account
 * through UserBankAccount.
 */
class BankAccount
