// Floor plan page: the app calls FloorPlan.* and hears back through the "Android" interface.
var FloorPlan = (function () {
    var NS = 'http://www.w3.org/2000/svg', halls = {}, svg = document.getElementById('plan');

    function pts(p) { return typeof p === 'string' ? JSON.parse(p) : (p || []); }

    function add(tag, attrs) {
        var e = document.createElementNS(NS, tag);
        for (var k in attrs) e.setAttribute(k, attrs[k]);
        svg.appendChild(e);
        return e;
    }

    function box(list) {
        var x0 = Infinity, y0 = Infinity, x1 = -Infinity, y1 = -Infinity;
        list.forEach(function (q) {
            x0 = Math.min(x0, q[0]); y0 = Math.min(y0, q[1]);
            x1 = Math.max(x1, q[0]); y1 = Math.max(y1, q[1]);
        });
        return x0 < x1 && y0 < y1 ? [x0, y0, x1 - x0, y1 - y0] : [0, 0, 100, 100];
    }

    // Draws the image over the frame's box and one tappable polygon per shape.
    function draw(image, frame, shapes) {
        var b = box(frame);
        svg.innerHTML = '';
        svg.setAttribute('viewBox', b.join(' '));
        if (image) add('image', {href: image, x: b[0], y: b[1], width: b[2], height: b[3], preserveAspectRatio: 'none'});
        shapes.forEach(function (s) {
            var c = box(s.points);
            add('polygon', {id: s.id, points: s.points.map(function (q) { return q.join(','); }).join(' ')})
                .addEventListener('click', function () { Android[s.call](s.param); });
            add('text', {x: c[0] + c[2] / 2, y: c[1] + c[3] / 2}).textContent = s.name || '';
        });
    }

    return {
        // Standard plan: halls keyed "hall_<id>"; hall_0 holds the floor image.
        setData: function (data) { halls = data; },
        setHall: function (id) {
            var frame = [], shapes = [];
            for (var k in halls) {
                if (k === 'hall_' + id) continue;
                var p = pts(halls[k].points);
                frame = frame.concat(p);
                shapes.push({id: k, name: halls[k].name, points: p, call: 'tapByHall', param: k});
            }
            draw((halls['hall_' + id] || {}).image, frame, shapes);
            Android.onFinishLoadInfo(String(id));
        },
        windowFit: function () { svg.setAttribute('height', window.innerHeight); },
        // Hall plan: one hall with its sectors; a tap reports the sector id.
        setInfo: function (data, id) {
            var hall = data['hall_' + id] || {}, sectors = hall.sectors || {}, frame = pts(hall.points), shapes = [];
            for (var k in sectors) {
                var p = pts(sectors[k].coords);
                shapes.push({id: k, name: sectors[k].name, points: p, call: 'tapByStand', param: String(sectors[k].id)});
                if (!hall.points) frame = frame.concat(p);
            }
            draw(hall.image, frame, shapes);
            Android.onFinishLoadInfo(String(id));
        },
        standsHighlight: function (ids) {
            Array.prototype.forEach.call(svg.querySelectorAll('polygon'), function (e) {
                e.classList.toggle('on', ids.indexOf(Number(e.id.substring(7))) >= 0);
            });
        }
    };
})();

window.onload = function () { Android.onPageLoaded(); };
