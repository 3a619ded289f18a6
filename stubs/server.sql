-- Stand-in for the console's database server, not the real one: a PostgreSQL schema that
-- answers the SQL the console sends (server and connection options, messages, connections,
-- engine properties, DBA authority). stubs/start-server loads it; each load starts afresh.

drop table if exists server_options, server_messages cascade;

create table server_options (
    prop_num serial primary key,
    name text not null unique,
    value text not null,
    connection_option boolean not null default false
);

insert into server_options (name, value, connection_option) values
    ('ConnsDisabled', 'Off', false),
    ('RequestLogging', 'NONE', false),
    ('RememberLastStatement', 'Off', false),
    ('LivenessTimeout', '120', false),
    ('QuittingTime', 'none', false),
    ('Date_format', 'YYYY-MM-DD', true),
    ('Time_format', 'HH:NN:SS.SSS', true);

create table server_messages (
    msg_id bigserial primary key,
    msg_text text not null,
    msg_time timestamp not null default now()
);

grant select on server_options, server_messages to public;

create or replace function property(text) returns text language sql stable as
$$ select value from server_options where not connection_option and lower(name) = lower($1) $$;

create or replace function connection_property(text) returns text language sql stable as
$$ select value from server_options where connection_option and lower(name) = lower($1) $$;

-- Sets a server option; NULL sets QuittingTime back to none. Each change becomes a server message.
create or replace procedure sa_server_option(opt text, val text) language plpgsql as $$
declare
    new_value text := coalesce(val, case when lower(opt) = 'quittingtime' then 'none' end);
    option_name text;
begin
    if lower(opt) = 'livenesstimeout' and coalesce(new_value, '') !~ '^[0-9]+$' then
        raise exception 'Invalid value ''%'' for option LivenessTimeout: a whole number of seconds is needed', val;
    end if;
    update server_options set value = new_value
        where not connection_option and lower(name) = lower(opt)
        returning name into option_name;
    if option_name is null then
        raise exception 'Invalid option ''%''', opt;
    end if;
    insert into server_messages (msg_text) values (format('Option %s set to %s', option_name, new_value));
end $$;

create or replace function sa_server_messages(first_msg bigint)
returns table (msg_id bigint, msg_text text, msg_time timestamp) language sql stable as
$$ select m.msg_id, m.msg_text, m.msg_time from server_messages m where m.msg_id >= first_msg order by m.msg_id $$;

create or replace function sa_conn_info()
returns table ("Number" integer, "Name" text, "Userid" name, "LastReqTime" timestamptz, "NodeAddr" inet)
language sql stable as
$$ select pid, application_name, usename, query_start, client_addr
   from pg_stat_activity where datname = current_database() order by pid $$;

create or replace function sa_eng_properties()
returns table ("PropNum" integer, "PropName" text, "Value" text) language sql stable as
$$ select prop_num, name, value from server_options where not connection_option order by prop_num $$;

create or replace view sysuserauthority as
    select oid as user_id, 'DBA'::text as auth from pg_roles where rolsuper;
grant select on sysuserauthority to public;

create or replace function user_id() returns oid language sql stable as
$$ select oid from pg_roles where rolname = current_user $$;
