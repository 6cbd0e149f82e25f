/*
 * Collects select columns, joins, one WHERE expression, groups, orders and positional arguments,
 * then assembles them in SQL clause order. toString produces the text and build pairs it with the
 * arguments as a SimpleSQLiteQuery. Arguments are bound in the order they were added, across
 * conditions and addArguments alike, so calls must follow the order of their ? placeholders in the
 * final text.
 */
package com.teldelor.demo.tools.db

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 Builds SQL query

 Use #build() to make arguments array & SQL Query string
*/
class SqlBuilder constructor(private val fromTable: String) {

    companion object {
        private val TAG = SqlBuilder::class.java.simpleName
    }

    private val selectParameters = ArrayList<String>()
    private val arguments = ArrayList<Any>()
    private val relations = ArrayList<String>()
    /**
     * An empty value means toString emits no WHERE clause.
     */
    private var condition: String = ""
    private val orders = ArrayList<String>()
    private val groups = ArrayList<String>()

    /**
     * No outer parentheses are added, so
     * addAndCondition("a").addOrCondition("b").addAndCondition("c") gives (a) OR (b) AND (c),
     * which SQL reads as (a) OR ((b) AND (c)). Arguments are kept even when text is empty.
     */
    fun addAndCondition(text: String, vararg arg: Any): SqlBuilder {
        if (text.length > 0)
            condition =
                if (condition.isEmpty()) "($text)" else "$condition AND " +
                        "($text)"
        if (arg.isNotEmpty())
            arguments.addAll(arg)
        return this
    }

    fun addArguments(vararg arg: Any): SqlBuilder {
        arguments.addAll(arg)
        return this
    }

    fun addGroup(group: String): SqlBuilder {
        if (group.length > 0)
            groups.add(group)
        return this
    }

    /**
     * Skipped unless both table and condition are non-empty; the same holds for the left join.
     */
    fun addJoinRelation(table: String, condition: String): SqlBuilder {
        if (table.length > 0 && condition.length > 0)
            relations.add("JOIN $table ON $condition")
        return this
    }

    fun addLeftJoinRelation(table: String, condition: String): SqlBuilder {
        if (table.length > 0 && condition.length > 0)
            relations.add("LEFT JOIN $table ON $condition")
        return this
    }

    fun addOrCondition(text: String, vararg arg: Any): SqlBuilder {
        if (text.length > 0)
            condition =
                if (condition.isEmpty()) "($text)" else "$condition OR " +
                        "($text)"
        if (arg.isNotEmpty())
            arguments.addAll(arg)
        return this
    }

    fun addOrder(order: String): SqlBuilder {
        if (order.length > 0)
            orders.add(order)
        return this
    }

    fun addSelectParameters(param: String): SqlBuilder {
        if (param.length > 0)
            selectParameters.add(param)
        return this
    }

    /**
     * Rebuilds the text from the current state on every call, so the builder can be extended and
     * built again.
     */
    fun build(): SimpleSQLiteQuery {
        val sql = toString()
        return SimpleSQLiteQuery(sql, arguments.toTypedArray())
    }

    /**
     * For example, SqlBuilder("t").addSelectParameters("a").addAndCondition("x = ?", 1) gives
     * "SELECT a FROM t  WHERE (x = ?)". The relations entry is always joined, so with no joins it
     * leaves a double space. At least one select parameter is needed for valid SQL.
     */
    override fun toString(): String {
        val resultBuilder = arrayListOf("SELECT")
        resultBuilder.add(selectParameters.joinToString(","))
        resultBuilder.add("FROM $fromTable")
        resultBuilder.add(relations.joinToString(" "))
        if (condition.length > 0) resultBuilder.add("WHERE $condition")
        if (groups.any()) resultBuilder.add("GROUP BY ${groups.joinToString(",")}")
        if (orders.any()) resultBuilder.add("ORDER BY ${orders.joinToString(",")}")
        return resultBuilder.joinToString(" ")
    }

}
