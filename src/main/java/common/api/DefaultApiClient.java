/*
 * ClientBase subclass with no members of its own.
 */
package common.api;

import clients.ClientBase;

public final class DefaultApiClient extends ClientBase {}
